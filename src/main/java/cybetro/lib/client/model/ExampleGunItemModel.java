/*
 * Defines a gun item model with two arms, whose geometry is built in createGunLayer and whose
 * baked parts are looked up by name in the constructor. Drawing is split: m_7695_ renders only the
 * gun subtree and renderHands renders only the arms, so a caller can place each separately.
 * Texture and display-transform locations are fixed, and root() gives
 * AnimatableItemModel.setupAnim the tree it animates.
 */
package cybetro.lib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cybetro.lib.item.ExampleGunItem;

/**
 * Example gun {@link Model model}.
 * 
 */
@OnlyIn(Dist.CLIENT)
public class ExampleGunItemModel<T extends ExampleGunItem> extends AnimatableItemModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("cybetro", "example_gun"), "main");

    private final ModelPart root;
    private final ModelPart right_arm, left_arm, gun, sight, magazine, body;

    /**
     * The root must hold right_arm, left_arm and gun, and gun must hold sight, magazine and body,
     * matching the names added in createGunLayer; body's cube_r1 and cube_r2 are not kept in
     * fields and move only as body's children.
     */
    public ExampleGunItemModel(ModelPart root) { 
        this.root = root;
        this.right_arm = root.m_171324_("right_arm");
        this.left_arm = root.m_171324_("left_arm");
        this.gun = root.m_171324_("gun");
        this.sight = gun.m_171324_("sight");
        this.magazine = gun.m_171324_("magazine");
        this.body = gun.m_171324_("body");
    }

    /**
     * Constructs an
     * {@link LayerDefinition example gun model building blueprint}.
     * 
     * @return example gun {@link LayerDefinition model building blueprint}.
     */
    public static LayerDefinition createGunLayer() { 
        var meshDefinition = new MeshDefinition();
        var partDefinition = meshDefinition.m_171576_();

        // Each arm has two boxes of the same size, the second inflated by 0.25 and given its own
        // texture offset. On the 64×64 sheet a 3×12×4 box takes 2×(3+4)=14 by 4+12=16 texels, so
        // the right arm's outer box at (40,32) reaches (54,48).
        partDefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(40, 32).m_171488_(-1.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-5.0F, 25.0F, 22.0F, -1.6144F, -0.3054F, 0.0F));

        // Mirrors the right arm: the box starts at x -3 instead of -1, so the 3-wide arm spans
        // -3..0 on the other side of its pivot. Its outer box at (48,48) ends at exactly (62,64),
        // the sheet's edge.
        partDefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(32, 48).m_171488_(-3.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(48, 48).m_171488_(-3.0F, -1.0F, -2.0F, 3.0F, 12.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(4.0F, 28.0F, 7.0F, -1.6067F, 0.3769F, 0.6854F));

        // gun has no boxes of its own and carries only an offset; sight, magazine and body are its
        // children, so they inherit that offset and any animation applied to gun.
        var gun = partDefinition.m_171599_("gun", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.5F, 24.0F, 0.0F));

        // sight and body use a zero pose, so their boxes are laid out directly in gun's frame.
        gun.m_171599_("sight", CubeListBuilder.m_171558_().m_171514_(14, 26).m_171488_(0.0F, -4.5F, -1.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.2F))
                .m_171514_(8, 38).m_171488_(0.0F, -6.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(0.95F, -5.55F, -1.05F, 0.1F, 0.1F, 0.1F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        gun.m_171599_("magazine", CubeListBuilder.m_171558_().m_171514_(0, 31).m_171488_(-0.5F, -1.5F, -1.5F, 1.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(1.0F, 0.5F, 5.5F));

        // Some boxes here have a zero dimension, such as width 0 at (1,-3,-7), so they form flat
        // planes rather than solids.
        var body = gun.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(18, 31).m_171488_(0.5F, -1.1F, 9.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 0).m_171488_(0.0F, -3.0F, 3.0F, 2.0F, 2.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 6).m_171488_(0.0F, -3.5F, -6.0F, 2.0F, 1.0F, 4.0F, new CubeDeformation(0.2F))
                .m_171514_(22, 12).m_171488_(0.0F, -1.5F, -6.0F, 2.0F, 1.0F, 6.0F, new CubeDeformation(0.2F))
                .m_171514_(8, 31).m_171488_(0.0F, -3.0F, 9.0F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.4F))
                .m_171514_(0, 12).m_171488_(0.0F, -4.0F, -6.0F, 2.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(22, 19).m_171488_(1.1F, -2.5F, 13.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 24).m_171488_(-0.1F, -2.5F, 13.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(24, 0).m_171488_(0.5F, -3.5F, -11.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(32, 31).m_171488_(0.5F, -2.0F, -9.0F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
                .m_171514_(14, 24).m_171488_(1.0F, -3.0F, -7.0F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 0).m_171488_(1.0F, -4.0F, -9.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171514_(26, 26).m_171488_(0.5F, -2.5F, 18.0F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.25F))
                .m_171514_(32, 35).m_171488_(0.5F, -2.0F, 21.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.15F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // cube_r1 and cube_r2 share the same 0.3927 rotation on the first axis, and as children of
        // body they follow body's pose.
        body.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(14, 35).m_171488_(-0.5F, 1.1705F, 7.2695F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, 0.2061F, 12.5F, 0.3927F, 0.0F, 0.0F));

        body.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(26, 31).m_171488_(-2.9F, -6.2061F, -1.5F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.15F)),
                PartPose.m_171423_(3.4F, 4.2061F, 14.5F, 0.3927F, 0.0F, 0.0F));

        // Every texture offset above must fit within the 64×64 size set here.
        return LayerDefinition.m_171565_(meshDefinition, 64, 64);
    }

    /**
     * ItemModel's constructor calls this before this class's fields are assigned, so it returns a
     * constant and must not depend on instance state.
     */
    @Override 
    public ResourceLocation getDisplayLocation() { 
        return new ResourceLocation("cybetro", "display/example_gun.json");
    }

    @Override 
    public void renderHands(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) { 
        // The arms are looked up by name from root() on each call; left is drawn before right, and
        // no gun part is drawn here.
        this.root().m_171324_("left_arm").m_104306_(stack, consumer, light, overlay, red, green, blue, alpha);
        this.root().m_171324_("right_arm").m_104306_(stack, consumer, light, overlay, red, green, blue, alpha);
    }

    @Override 
    public ResourceLocation getTextureLocation(Item item) { 
        // The item argument is ignored, so every item using this model gets the same texture.
        return new ResourceLocation("cybetro", "textures/item/example_gun.png");
    }


    @Override 
    public void m_7695_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) { 
        // Draws only the gun subtree in place of AnimatableItemModel's full-root draw, so the arms
        // appear only through renderHands.
        this.root().m_171324_("gun").m_104306_(stack, consumer, light, overlay, red, green, blue, alpha);
    }

    @Override 
    public ModelPart root() { 
        return this.root;
    }
}
