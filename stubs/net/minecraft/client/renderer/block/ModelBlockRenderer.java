// Stand-in for Minecraft 1.20.1's ModelBlockRenderer: records the block states it is asked to draw.
package net.minecraft.client.renderer.block;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;

public class ModelBlockRenderer {
    public final List<BlockState> drawn = new ArrayList<>();

    /**
     * Writes no vertices; model, pose, position and overlay are ignored.
     */
    public void m_234379_(BlockGetter level, BakedModel model, BlockState state, BlockPos pos, PoseStack stack, VertexConsumer consumer, boolean checkSides, RandomSource random, long seed, int overlay) { drawn.add(state); }
}
