// Stand-in for Minecraft 1.20.1's Player.
package net.minecraft.world.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    public Player(Level level) { super(EntityType.f_20532_, level); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        inventory.m_36068_();
        cooldowns.m_41518_();
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        // Armor slots do not read the inventory here, unlike Minecraft, which keeps armor in
        // inventory slots 36 to 39.
        return slot == EquipmentSlot.MAINHAND ? inventory.m_8020_(inventory.f_35977_) : slot == EquipmentSlot.OFFHAND ? inventory.m_8020_(40) : super.m_6844_(slot);
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        // Writes work the same way, so armor bypasses the inventory here.
        if (slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND) inventory.m_6836_(slot == EquipmentSlot.MAINHAND ? inventory.f_35977_ : 40, stack);
        else super.m_8061_(slot, stack);
    }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public ItemCooldowns m_36335_() { return cooldowns; }

    public void m_36222_(ResourceLocation stat, int amount) {}
}
