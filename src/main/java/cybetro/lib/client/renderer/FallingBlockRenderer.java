/*
 * Draws a FallingBlockEntity by rendering the model of its carried block state at the entity's
 * position. The constructor keeps the block render dispatcher from the context, and the render
 * method uses it only when the state's shape is MODEL and differs from the block the level reports
 * at the entity's position. The texture lookup always returns one atlas constant, whatever the
 * entity.
 */
package cybetro.lib.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;

import cybetro.lib.entity.FallingBlockEntity;

@OnlyIn(Dist.CLIENT)
public class FallingBlockRenderer extends EntityRenderer<FallingBlockEntity> {
    private final BlockRenderDispatcher dispatcher;

    public FallingBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        // Set to zero, so nothing besides the block model is drawn under the entity.
        this.f_114477_ = 0.0F;
        this.dispatcher = context.m_234597_();
    }

    @Override
    public void m_7392_(FallingBlockEntity entity, float entityYaw, float partialTicks, @NotNull PoseStack stack, @NotNull MultiBufferSource bufferSource, int light) {
        BlockState blockstate = entity.m_31980_();
        // Any block state whose shape is not MODEL draws nothing, and the super call below is
        // skipped as well.
        if (blockstate.m_60799_() == RenderShape.MODEL) {
            Level level = entity.m_9236_();
            if (blockstate != level.m_8055_(entity.m_20183_()) && blockstate.m_60799_() != RenderShape.INVISIBLE) {
                // Opens a pose scope that is closed after rendering, so the half-block shift never
                // reaches the super call.
                stack.m_85836_();
                // Built from the entity's x and z and a bounding-box field for y, then passed to
                // the model call.
                BlockPos blockpos = BlockPos.m_274561_(entity.m_20185_(), entity.m_20191_().f_82292_, entity.m_20189_());
                // Moves the origin half a block back on x and z so the model sits centred on the
                // entity.
                stack.m_85837_(-0.5, 0.0, -0.5);
                // The seed comes from the block state combined with an entity value, and the
                // overlay is a fixed constant.
                this.dispatcher.m_110937_().m_234379_(level, this.dispatcher.m_110910_(blockstate), blockstate, blockpos, stack, bufferSource.m_6299_(ItemBlockRenderTypes.m_109293_(blockstate)), false, RandomSource.m_216327_(), blockstate.m_60726_(entity.m_31978_()), OverlayTexture.f_118083_);
                stack.m_85849_();
                super.m_7392_(entity, entityYaw, partialTicks, stack, bufferSource, light);
            }
        }
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull FallingBlockEntity blockEntity) {
        // Returns the same atlas for every entity, since the block model takes its textures from
        // that atlas.
        return TextureAtlas.f_118259_;
    }
}
