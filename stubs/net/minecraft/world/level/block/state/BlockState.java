// Stand-in for Minecraft 1.20.1's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;

public class BlockState {
    private final Block block;

    public BlockState(Block block) { this.block = block; }

    public boolean m_60795_() { return block == Blocks.f_50016_; }

    /**
     * Only INVISIBLE or MODEL comes back here, while Minecraft asks the block, which can also give
     * ENTITYBLOCK_ANIMATED.
     */
    public RenderShape m_60799_() { return m_60795_() ? RenderShape.INVISIBLE : RenderShape.MODEL; }

    public long m_60726_(BlockPos pos) {
        long i = (long) (pos.m_123341_() * 3129871) ^ pos.m_123343_() * 116129781L ^ pos.m_123342_();
        i = i * i * 42317861L + i * 11L;
        return i >> 16;
    }
}
