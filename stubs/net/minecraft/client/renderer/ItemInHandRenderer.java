// Stand-in for Minecraft 1.20.1's ItemInHandRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    public Minecraft f_109299_ = Minecraft.m_91087_();
    public ItemStack f_109300_ = ItemStack.f_41583_;
    public float f_109302_, f_109303_;
}
