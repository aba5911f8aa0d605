// Stand-in for Minecraft 1.20.1's FallingBlockEntity.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FallingBlockEntity extends Entity {
    /**
     * Minecraft's default state here is sand.
     */
    public BlockState f_31946_ = Blocks.f_50016_.m_49966_();
    public int f_31942_;
    public boolean f_31943_ = true;
    private BlockPos startPos = new BlockPos(0, 0, 0);

    /**
     * With no tick override, this entity never falls in the stub.
     */
    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, Level level) { super(type, level); }

    public BlockState m_31980_() { return f_31946_; }

    public void m_31959_(BlockPos pos) { startPos = pos; }

    public BlockPos m_31978_() { return startPos; }
}
