// Stand-in for Minecraft 1.20.1's Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final List<ItemStack> slots = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
    private final Player player;
    public int f_35977_;

    public Inventory(Player player) { this.player = player; }

    public int m_6643_() { return slots.size(); }

    public ItemStack m_8020_(int slot) { return slots.get(slot); }

    public void m_6836_(int slot, ItemStack stack) { slots.set(slot, stack); }

    public void m_36068_() {
        for (int i = 0; i < slots.size(); i++) {
            ItemStack stack = slots.get(i);
            // Slot numbers here run across all 41 slots, while Minecraft restarts them at zero in
            // each compartment.
            if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, player.m_9236_(), player, i, i == f_35977_);
        }
    }
}
