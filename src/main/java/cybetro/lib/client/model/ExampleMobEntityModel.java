package cybetro.lib.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cybetro.lib.entity.ExampleMobEntity;

/**
 * Example mob {@link AnimatableEntityModel model}: a humanoid whose parts sit under one "root" part,
 * so keyframe channels find them by name.
 */
@OnlyIn(Dist.CLIENT)
public class ExampleMobEntityModel<T extends ExampleMobEntity> extends AnimatableEntityModel<T> {
    /**
     * Layer key the mesh from createBodyLayer is registered and baked under.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cybetro", "example_mob"), "main");

    /**
     * This is the baked root handed in, above the child named "root". A "root" channel, as in
     * SPAWN, therefore moves this outer part and not that child.
     */
    private final ModelPart root;
    private final ModelPart head, right_arm, left_arm, right_leg, left_leg;

    public ExampleMobEntityModel(ModelPart root) {
        this.root = root;
        // Every limb hangs under the "root" part, the same names the animation channels use.
        var body = root.m_171324_("root");
        this.head = body.m_171324_("head");
        this.right_arm = body.m_171324_("right_arm");
        this.left_arm = body.m_171324_("left_arm");
        this.right_leg = body.m_171324_("right_leg");
        this.left_leg = body.m_171324_("left_leg");
    }

    /**
     * Constructs an
     * {@link LayerDefinition example mob model building blueprint}.
     * 
     * @return example mob {@link LayerDefinition model building blueprint}.
     */
    public static LayerDefinition createBodyLayer() {
        var meshDefinition = new MeshDefinition();
        // The "root" part holds no cubes and sits at the origin. It only groups the limbs, so one
        // pose moves them all.
        var root = meshDefinition.m_171576_().m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // A player-sized humanoid: pivots at the neck, shoulders and hips, with cubes hanging down
        // from them, laid out on a 64 by 64 sheet.
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        // The body is not kept in a field. Only animation channels, such as the ATTACK and KICK
        // body channels, reach it by name.
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.9F, 12.0F, 0.0F));
        root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.9F, 12.0F, 0.0F));

        // The 64 by 64 sheet must cover every texture offset above. The left arm at (32, 48) with
        // a 4x12x4 cube spans u 32 to 48 (2 * (4 + 4) = 16 wide) and v 48 to 64 (4 + 12 = 16
        // high), which ends exactly on the sheet edge.
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    @Override
    public ModelPart getHead() {
        return this.head;
    }

    /**
     * Legs and arms swing in opposite pairs; 0.6662 sets the stride and limbSwingAmount its
     * strength.
     */
    @Override
    public void setupWalkAnimation(T entity, float limbSwing, float limbSwingAmount) {
        // Adding π puts counter half a cycle behind swing. The right leg pairs with the left arm,
        // and the left leg with the right arm.
        float swing = Mth.m_14089_(limbSwing * 0.6662F);
        float counter = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI);
        // Legs scale by 1.4 and arms by 1. With limbSwingAmount 0.5, a leg gets 0.7 times the wave
        // value and an arm gets 0.5 times. These are plain assignments, so any earlier x rotation
        // on these parts is overwritten.
        this.right_leg.f_104203_ = swing * 1.4F * limbSwingAmount;
        this.left_leg.f_104203_ = counter * 1.4F * limbSwingAmount;
        this.right_arm.f_104203_ = counter * limbSwingAmount;
        this.left_arm.f_104203_ = swing * limbSwingAmount;
    }

    @Override
    public ModelPart root() {
        return this.root;
    }
}
