/*
 * Renders the example mob with an ExampleMobEntityModel baked from LAYER_LOCATION. It also sets a
 * 0.5 value passed to MobRenderer and a fixed base texture, and adds a glow layer drawn with a
 * second texture. Each m_7523_ call defers to the parent first. For an entity that has a spawn
 * process but isn't spawned yet, the call then asks for its SPAWN animation through
 * playAnimationIfStopped.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.client.layer.ExampleMobEntityGlowLayer;
import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.entity.ExampleMobEntity;

/**
 * Example Mob Entity Renderer
 **/
@OnlyIn(Dist.CLIENT)
public class ExampleMobEntityRenderer<T extends ExampleMobEntity> extends MobRenderer<T, ExampleMobEntityModel<T>> {

    public ExampleMobEntityRenderer(EntityRendererProvider.Context context) {
        super(context, new ExampleMobEntityModel<>(context.m_174023_(ExampleMobEntityModel.LAYER_LOCATION)), 0.5F);
        // The glow layer holds its own texture, separate from the one m_5478_ returns.
        this.m_115326_(new ExampleMobEntityGlowLayer<>(this, new ResourceLocation("cybetro", "textures/entity/example_mob_glow.png")));
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(T entity) {
        // A new ResourceLocation is created on each call.
        return new ResourceLocation("cybetro", "textures/entity/example_mob.png");
    }

    @Override
    protected void m_7523_(@NotNull T entity, @NotNull PoseStack stack, float ageInTicks, float rotationYaw, float partialTicks) {
        // Parent handling runs first; the spawn check only adds to it.
        super.m_7523_(entity, stack, ageInTicks, rotationYaw, partialTicks);
        if (!entity.isSpawned() && entity.hasSpawnProcess()) {
            // Repeats on every call while the condition holds; whether a running SPAWN restarts is
            // up to playAnimationIfStopped.
            entity.playAnimationIfStopped(entity, entity.SPAWN);
        }
    }
}
