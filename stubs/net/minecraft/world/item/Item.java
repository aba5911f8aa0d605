// Stand-in for Minecraft 1.20.1's Item.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
    public static class Properties {
        /**
         * Rarity is dropped here, while Minecraft stores it on the properties.
         */
        public Properties m_41497_(Rarity rarity) { return this; }
    }

    public Item(Properties properties) {}

    public ItemStack m_7968_() { return new ItemStack(this); }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingTicks) {}

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int remainingTicks) {}

    /**
     * Always false here, while Minecraft shows the glint for enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) { return false; }

    /**
     * Always NONE here, while Minecraft gives EAT for edible items.
     */
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }

    public int m_8105_(ItemStack stack) { return 0; }

    public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
}
