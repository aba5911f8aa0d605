/*
 * Entity helpers that run their own copy of the living-entity hurt sequence. forceHurt rejects,
 * blocks or scales the incoming damage, handles the invulnerability window, attacker credit,
 * knockback, sounds, stats and triggers, and passes the health reduction to actuallyHurt.
 * doForceHurtTarget builds a melee hit from a mob's attributes and enchantments, then sends it
 * through forceHurt or the entity's own m_6469_. forceKnockback is the push used by both paths.
 * forceAddEffect writes an effect straight into the entity's effect map.
 */
package cybetro.lib.util;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.stats.Stats;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class EntityUtil {

    /**
     * Returns false when m_7301_ rejects the effect, or when merging into an existing instance
     * changes nothing. It returns true when the effect is added new or the existing one is
     * updated.
     */
    public static boolean forceAddEffect(LivingEntity entity, MobEffectInstance mobEffectInstance) {
        if (!entity.m_7301_(mobEffectInstance)) {
            return false;
        } else {
            MobEffectInstance existing = entity.m_21221_().get(mobEffectInstance.m_19544_());
            if (existing == null) {
                // A new effect goes straight into the map, and the add callback follows with the
                // entity as its own source.
                entity.m_21221_().put(mobEffectInstance.m_19544_(), mobEffectInstance);
                entity.m_142540_(mobEffectInstance, entity);
                return true;
            } else {
                // m_19558_ merges the incoming instance into the existing one and reports whether
                // anything changed. The update callback fires only in that case.
                if (existing.m_19558_(mobEffectInstance)) {
                    entity.m_141973_(existing, true, entity);
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Armor, then enchantment protection, then absorption are applied in that order before health
     * drops. The amount absorbed is recorded as a stat scaled by 10, and only when it
     * is finite and positive.
     */
    public static void actuallyHurt(LivingEntity entity, DamageSource pSource, float pDamageAmount) {
        if (!entity.m_6673_(pSource)) {
            pDamageAmount = entity.m_21161_(pSource, pDamageAmount);
            pDamageAmount = entity.m_6515_(pSource, pDamageAmount);
            float beforeAbsorption = pDamageAmount;
            // Absorption takes as much as it can. For example, damage 6 against absorption 4
            // leaves damage 2 and absorption 0, and 4 is counted as absorbed, recorded as a stat
            // of 40.
            pDamageAmount = Math.max(pDamageAmount - entity.m_6103_(), 0.0F);
            entity.m_7911_(entity.m_6103_() - (beforeAbsorption - pDamageAmount));
            float absorbed = beforeAbsorption - pDamageAmount;
            if (absorbed > 0.0F && absorbed < 3.4028235E37F) {
                // The absorbed stat goes to the entity that caused the damage, and only when that
                // entity is a ServerPlayer.
                if (pSource.m_7639_() instanceof ServerPlayer serverPlayer) {
                    serverPlayer.m_36222_(Stats.f_12929_, Math.round(absorbed * 10.0F));
                }
            }

            // If absorption took all the damage, health, the combat record and the game event are
            // all skipped.
            if (pDamageAmount != 0.0F) {
                entity.m_21231_().m_289194_(pSource, pDamageAmount);
                entity.m_21153_(entity.m_21223_() - pDamageAmount);
                entity.m_7911_(entity.m_6103_() - pDamageAmount);
                entity.m_146850_(GameEvent.f_223706_);
            }
        }
    }

    public static boolean forceHurt(LivingEntity entity, DamageSource pSource, float pDamageAmount) {
        // Returns false without side effects in these cases: an invulnerable source, a client-side
        // level, an entity already dead, a tagged source hitting an entity with the checked
        // effect, or a player whose ability flag is set and whose source lacks the bypass tag.
        if (entity.m_6673_(pSource)) {
            return false;
        } else if (entity.m_9236_().f_46443_) {
            return false;
        } else if (entity.m_21224_()) {
            return false;
        } else {
            if (pSource.m_269533_(DamageTypeTags.f_268745_) && entity.m_21023_(MobEffects.f_19607_)) {
                return false;
            } else {
                if (entity instanceof Player player) {
                    if (player.m_150110_().f_35934_ && !pSource.m_269533_(DamageTypeTags.f_268738_)) {
                        return false;
                    }
                }

                if (entity.m_5803_() && !entity.m_9236_().f_46443_) {
                    entity.m_5796_();
                }

                entity.m_21310_(0);
                float originalDamage = pDamageAmount;
                boolean blocked = false;
                float blockedDamage = 0.0F;
                // A shield block zeroes the damage but keeps blockedDamage as the blocked amount, so
                // stats and triggers still see it.
                if (pDamageAmount > 0.0F && entity.m_21275_(pSource)) {
                    // The shield takes durability damage for the full amount before that amount is
                    // zeroed.
                    entity.m_7909_(pDamageAmount);
                    blockedDamage = pDamageAmount;
                    pDamageAmount = 0.0F;
                    // Sources with this tag still count as blocked, but they do not trigger the
                    // shield reaction against the direct attacker.
                    if (!pSource.m_269533_(DamageTypeTags.f_268524_)) {
                        if (pSource.m_7640_() instanceof LivingEntity directAttacker) {
                            entity.m_6728_(directAttacker);
                        }
                    }

                    blocked = true;
                }

                // For example, 2 damage of this tag against an entity type in f_144295_ becomes
                // 10.
                if (pSource.m_269533_(DamageTypeTags.f_268419_) && entity.m_6095_().m_204039_(EntityTypeTags.f_144295_)) {
                    pDamageAmount *= 5.0F;
                }

                entity.f_267362_.m_267771_(1.5F);
                boolean fullHit = true;
                // Inside the window (f_19802_ above 10), only damage above the last stored amount
                // gets through. For example, a stored 4 followed by a new 6 applies 2 and stores
                // 6. A new hit of 4 or less returns false with no further effects.
                if (entity.f_19802_ > 10.0F && !pSource.m_269533_(DamageTypeTags.f_273918_)) {
                    if (pDamageAmount <= entity.f_20898_) {
                        return false;
                    }

                    actuallyHurt(entity, pSource, pDamageAmount - entity.f_20898_);
                    entity.f_20898_ = pDamageAmount;
                    fullHit = false;
                } else {
                    // A hit outside the window stores its amount, restarts the window at 20,
                    // applies the full damage, and sets both hurt timers to 10.
                    entity.f_20898_ = pDamageAmount;
                    entity.f_19802_ = 20;
                    actuallyHurt(entity, pSource, pDamageAmount);
                    entity.f_20917_ = 10;
                    entity.f_20916_ = entity.f_20917_;
                }

                // This runs after actuallyHurt, so the 0.75 scaling only changes the amount passed
                // to the triggers and the tookDamage test below.
                if (pSource.m_269533_(DamageTypeTags.f_268627_) && !entity.m_6844_(EquipmentSlot.HEAD).m_41619_()) {
                    entity.m_142642_(pSource, pDamageAmount);
                    pDamageAmount *= 0.75F;
                }

                Entity attacker = pSource.m_7639_();
                if (attacker != null) {
                    if (attacker instanceof LivingEntity livingAttacker && !pSource.m_269533_(DamageTypeTags.f_268718_)) {
                        entity.m_6703_(livingAttacker);
                    }

                    // A player attacker, or a tamed wolf's player owner, gets 100 ticks of kill
                    // credit. A tamed wolf without a player owner still sets the timer but credits
                    // null.
                    if (attacker instanceof Player attackingPlayer) {
                        entity.f_20889_ = 100;
                        entity.m_6598_(attackingPlayer);
                    } else if (attacker instanceof Wolf wolf) {
                        if (wolf.m_21824_()) {
                            entity.f_20889_ = 100;
                            if (wolf.m_269323_() instanceof Player owner) {
                                entity.m_6598_(owner);
                            } else {
                                entity.m_6598_(null);
                            }
                        }
                    }
                }

                // Hits absorbed by the invulnerability window skip the hurt broadcast, the hurt
                // mark, knockback and the hurt sound.
                if (fullHit) {
                    if (blocked) {
                        // A blocked hit sends entity event 29 instead of the damage event.
                        entity.m_9236_().m_7605_(entity, (byte)29);
                    } else {
                        entity.m_9236_().m_269196_(entity, pSource);
                    }

                    if (!pSource.m_269533_(DamageTypeTags.f_268467_) && !blocked) {
                        entity.m_5834_();
                    }

                    if (attacker != null && !pSource.m_269533_(DamageTypeTags.f_268415_)) {
                        double ratioX = attacker.m_20185_() - entity.m_20185_();

                        double ratioZ;
                        // The direction is attacker minus entity. If the two are within 0.01
                        // horizontally, the loop draws random components in the range ±0.01 until
                        // the squared length reaches 1.0E-4. This avoids normalizing a near-zero
                        // vector.
                        for(ratioZ = attacker.m_20189_() - entity.m_20189_(); ratioX * ratioX + ratioZ * ratioZ < 1.0E-4; ratioZ = (Math.random() - Math.random()) * 0.01) {
                            ratioX = (Math.random() - Math.random()) * 0.01;
                        }

                        // forceKnockback subtracts the direction, so the entity is pushed away
                        // from the attacker.
                        forceKnockback(entity, 0.4F, ratioX, ratioZ);
                        if (!blocked) {
                            entity.m_269405_(ratioX, ratioZ);
                        }
                    }
                }

                if (entity.m_21224_()) {
                    // If m_21262_ returns true, the entity is saved: no death sound plays and
                    // m_6667_ is not called.
                    if (!entity.m_21262_(pSource)) {
                        SoundEvent deathSound = entity.m_5592_();
                        if (fullHit && deathSound != null) {
                            entity.m_5496_(deathSound, entity.m_6121_(), entity.m_6100_());
                        }

                        entity.m_6667_(pSource);
                    }
                } else if (fullHit) {
                    entity.m_6677_(pSource);
                }

                // This is false only for a blocked hit, since blocking has already set the damage
                // to 0.
                boolean tookDamage = !blocked || pDamageAmount > 0.0F;
                if (tookDamage) {
                    entity.f_20958_ = pSource;
                    entity.f_20930_ = entity.m_9236_().m_46467_();
                }

                if (entity instanceof ServerPlayer serverPlayer) {
                    CriteriaTriggers.f_10574_.m_35174_(serverPlayer, pSource, originalDamage, pDamageAmount, blocked);
                    // The blocked amount is recorded as tenths, for example 3.5 becomes 35.
                    if (blockedDamage > 0.0F && blockedDamage < 3.4028235E37F) {
                        serverPlayer.m_36222_(Stats.f_12932_, Math.round(blockedDamage * 10.0F));
                    }
                }

                if (attacker instanceof ServerPlayer attackingServerPlayer) {
                    CriteriaTriggers.f_10573_.m_60112_(attackingServerPlayer, entity, pSource, originalDamage, pDamageAmount, blocked);
                }

                return tookDamage;
            }
        }
    }

    /**
     * Melee attack scaled by forceHurtDamageMulti; the mob heals by healAmount only when the
     * hit lands. Fire aspect sets the target on fire for 4 seconds per level, whether or not the
     * hit succeeds.
     */
    public static boolean doForceHurtTarget(Mob mob, @NotNull Entity pEntity, boolean forceHurt, float forceHurtDamageMulti, float healAmount) {
        // Attack damage is scaled before the enchantment bonus is added. For example, attack 4
        // with multiplier 1.5 plus bonus 2 gives 8.
        float damage = (float)mob.m_21133_(Attributes.f_22281_) * forceHurtDamageMulti;
        float knockback = (float)mob.m_21133_(Attributes.f_22282_);
        if (pEntity instanceof LivingEntity livingEntity) {
            damage += EnchantmentHelper.m_44833_(mob.m_21205_(), livingEntity.m_6336_());
            knockback += EnchantmentHelper.m_44894_(mob);
        }

        int fireAspect = EnchantmentHelper.m_44914_(mob);
        if (fireAspect > 0) {
            pEntity.m_20254_(fireAspect * 4);
        }

        boolean hurt;
        // With forceHurt set, a target that is not a LivingEntity takes no damage and the call
        // returns false, although fire aspect has already been applied.
        if (forceHurt) {
            if (pEntity instanceof LivingEntity livingEntity) {
                hurt = forceHurt(livingEntity, mob.m_269291_().m_269333_(mob), damage);
            } else {
                hurt = false;
            }
        } else {
            hurt = pEntity.m_6469_(mob.m_269291_().m_269333_(mob), damage);
        }

        if (hurt) {
            if (knockback > 0.0F && pEntity instanceof LivingEntity livingEntity) {
                // The direction comes from the mob's yaw as (sin, -cos). Because forceKnockback
                // subtracts it, the target moves the way the mob faces, at half the knockback
                // value.
                forceKnockback(livingEntity, knockback * 0.5F, Mth.m_14031_(mob.m_146908_() * ((float)Math.PI / 180F)), -Mth.m_14089_(mob.m_146908_() * ((float)Math.PI / 180F)));
                // The attacker's own horizontal motion is cut to 60% after a successful knockback.
                mob.m_20256_(mob.m_20184_().m_82542_(0.6, 1.0, 0.6));
            }

            if (pEntity instanceof Player player) {
                // The player's in-use item is passed when they are using one, otherwise an empty
                // stack.
                mob.m_21424_(player, mob.m_21205_(), player.m_6117_() ? player.m_21211_() : ItemStack.f_41583_);
            }

            mob.m_19970_(mob, pEntity);
            mob.m_21335_(pEntity);
            // Healing happens only after a successful hit, by healAmount.
            mob.m_5634_(healAmount);
        }

        return hurt;
    }

    /**
     * Strength of zero or less does nothing. Otherwise, horizontal motion is halved and the
     * normalized direction scaled by strength is subtracted. For example, motion x 0.2, direction
     * (1, 0, 0) and strength 0.4 give x = 0.1 - 0.4 = -0.3.
     */
    public static void forceKnockback(LivingEntity entity, double pStrength, double pRatioX, double pRatioZ) {
        if (!(pStrength <= 0.0D)) {
            entity.f_19812_ = true;
            Vec3 motion = entity.m_20184_();
            Vec3 push = new Vec3(pRatioX, 0.0D, pRatioZ).m_82541_().m_82490_(pStrength);

            // On the ground, vertical speed becomes half the current value plus strength, capped
            // at 0.4. In the air, vertical motion is left unchanged.
            entity.m_20334_(motion.f_82479_ / 2.0D - push.f_82479_, entity.m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + pStrength) : motion.f_82480_, motion.f_82481_ / 2.0D - push.f_82481_);
        }
    }
}
