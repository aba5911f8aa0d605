// Stand-in for Minecraft 1.20.1's LivingEntity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private float health;
    private LivingEntity lastHurtByMob;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    public float f_20885_, f_20883_, f_20898_;
    public int f_20916_, f_20917_, f_20889_;
    public long f_20930_;
    public DamageSource f_20958_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = DefaultAttributes.m_22297_(type);
        health = (float) base(Attributes.f_22276_);
    }

    private double base(Attribute attribute) { return attributes == null ? attribute.m_22082_() : attributes.m_22245_(attribute); }

    /**
     * Only main-hand item modifiers count here; the real value also includes armor, effects and
     * other modifiers.
     */
    public double m_21133_(Attribute attribute) {
        ItemStack hand = m_21205_();
        Collection<AttributeModifier> mods = hand.m_41619_() ? List.of() : hand.m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(attribute);
        double value = base(attribute) + sum(mods, Operation.ADDITION);
        value += value * sum(mods, Operation.MULTIPLY_BASE);
        for (AttributeModifier m : mods) if (m.m_22217_() == Operation.MULTIPLY_TOTAL) value *= 1 + m.m_22218_();
        return attribute.m_6740_(value);
    }

    private static double sum(Collection<AttributeModifier> mods, Operation op) { return mods.stream().filter(m -> m.m_22217_() == op).mapToDouble(AttributeModifier::m_22218_).sum(); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_20916_ > 0) f_20916_--;
        if (f_19802_ > 0) f_19802_--;
        for (MobEffectInstance effect : List.copyOf(effects.values())) if (!effect.m_19552_(this)) effects.remove(effect.m_19544_(), effect);
        // Compares stacks by reference, so an equal but replaced stack ends use, unlike the real
        // same-item check.
        if (m_6117_() && m_21120_(usedHand) != useItem) m_5810_();
        if (m_6117_()) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
            // When time runs out, use just stops; the real tick calls the item's finish-use
            // method.
            if (--useItemRemaining <= 0) m_5810_();
        }
        m_8107_();
    }

    /**
     * Empty here; the real method moves the entity and runs its AI.
     */
    public void m_8107_() {}

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Mth.m_14036_(health, 0.0F, m_21233_()); }

    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) { if (health > 0) m_21153_(health + amount); }

    public boolean m_21224_() { return health <= 0; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && !m_21224_(); }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
        if (f_19802_ > 10 && !source.m_269533_(DamageTypeTags.f_273918_)) {
            if (amount <= f_20898_) return false;
            m_21153_(health - (amount - f_20898_));
        } else {
            f_19802_ = 20;
            m_21153_(health - amount);
            f_20916_ = f_20917_ = 10;
        }
        f_20898_ = amount;
        if (source.m_7639_() instanceof LivingEntity attacker) m_6703_(attacker);
        if (m_21224_()) m_6667_(source);
        return true;
    }

    /**
     * No 5-tick warm-up or piercing exception here, and it uses the direct entity's position, not
     * the source position.
     */
    public boolean m_21275_(DamageSource source) {
        Entity direct = source.m_7640_();
        if (direct == null || !m_6117_() || useItem.m_41720_().m_6164_(useItem) != UseAnim.BLOCK) return false;
        double yaw = Math.toRadians(m_146908_());
        return (direct.m_20185_() - m_20185_()) * -Math.sin(yaw) + (direct.m_20189_() - m_20189_()) * Math.cos(yaw) > 0;
    }

    public void m_6667_(DamageSource source) {}

    /**
     * Unchanged here; the real method reduces damage by armor.
     */
    public float m_21161_(DamageSource source, float amount) { return amount; }

    public float m_6515_(DamageSource source, float amount) { return amount; }

    public float m_6103_() { return 0; }

    public void m_7911_(float amount) {}

    /**
     * A new tracker per call, so nothing recorded is kept, unlike the real per-entity tracker.
     */
    public CombatTracker m_21231_() { return new CombatTracker(); }

    public boolean m_5803_() { return false; }

    public void m_5796_() {}

    public void m_21310_(int ticks) {}

    public void m_7909_(float amount) {}

    public void m_6728_(LivingEntity attacker) {}

    public void m_142642_(DamageSource source, float amount) {}

    public LivingEntity m_21188_() { return lastHurtByMob; }

    public void m_6703_(LivingEntity mob) { lastHurtByMob = mob; }

    public void m_6598_(Player player) {}

    public void m_21335_(Entity target) {}

    public void m_269405_(double x, double z) {}

    public boolean m_21262_(DamageSource source) { return false; }

    public SoundEvent m_5592_() { return null; }

    public float m_6121_() { return 1.0F; }

    public float m_6100_() { return 1.0F; }

    public void m_6677_(DamageSource source) {}

    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {}

    public void m_147240_(double strength, double x, double z) {}

    public MobType m_6336_() { return MobType.f_21640_; }

    public Map<MobEffect, MobEffectInstance> m_21221_() { return effects; }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_7301_(MobEffectInstance effect) { return true; }

    public final boolean m_7292_(MobEffectInstance effect) { return m_147207_(effect, null); }

    /**
     * Never calls the added or updated hooks, which the real method does.
     */
    public boolean m_147207_(MobEffectInstance effect, Entity source) {
        if (!m_7301_(effect)) return false;
        MobEffectInstance old = effects.putIfAbsent(effect.m_19544_(), effect);
        return old == null || old.m_19558_(effect);
    }

    public void m_147215_(MobEffectInstance effect, Entity source) { if (m_7301_(effect)) effects.put(effect.m_19544_(), effect); }

    public void m_142540_(MobEffectInstance effect, Entity source) {}

    public void m_141973_(MobEffectInstance effect, boolean reapply, Entity source) {}

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }

    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }

    public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_() || m_6117_()) return;
        useItem = stack;
        usedHand = hand;
        useItemRemaining = stack.m_41720_().m_8105_(stack);
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public ItemStack m_21211_() { return useItem; }

    public void m_21253_() {
        if (m_6117_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        m_5810_();
    }

    public void m_5810_() { useItem = ItemStack.f_41583_; useItemRemaining = 0; }
}
