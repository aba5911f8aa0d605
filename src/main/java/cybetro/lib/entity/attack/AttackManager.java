/*
 * Runs one entity's attacks each tick from a list indexed by the entity's attack type. While idle,
 * it counts down a delay and then starts the current attack if the target is live and in range.
 * While attacking, it ticks the attack until the duration passes, then calls stop, which picks a
 * new type and sets a 5-tick delay here.
 */
package cybetro.lib.entity.attack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.monster.Monster;

import cybetro.lib.entity.BossEntity;
import cybetro.lib.entity.IAttackEntity;

public class AttackManager<T extends Monster & IAttackEntity>
{
  private final T entity;
  private final List<BaseAttack<T>> attacks = new ArrayList<>();
  private int attackDelay = 0;
  
  public AttackManager(T entity, List<BaseAttack<T>> attacks) {
    this.entity = entity;
    this.attacks.addAll(attacks);
  }


  
  public void tick() {
    BaseAttack<T> attack = getAttack();
    
    // The attack is fetched before this branch, so a bad type index fails even while idle.
    if (!this.entity.isAttacking()) {
      
      if (this.attackDelay == 0) {
        if (this.entity instanceof BossEntity bossEntity) {
          if (bossEntity.updatePhase) {
            return;
          }
          
          if (!bossEntity.isSpawned()) {
            return;
          }
        } 
        
        if (this.entity.m_5448_() != null && this.entity.m_5448_().m_6084_() && 
          attack.canAttackTarget(this.entity)) {
          attack.start(this.entity);
        }
      } else {
        this.attackDelay--;
      } 
    } else if (!canContinue(attack)) {
      attack.stop(this.entity);
    } else {
      if (attack.canAttackTarget(this.entity)) {
        attack.tick(this.entity);
      }
      attack.effect(this.entity);

      this.entity.setAttackTick(this.entity.getAttackTick() + 1);
    } 
  }
  
  public void resetAttackDelay(int attackDelay) {
    this.attackDelay = attackDelay;
  }
  
  /**
   * Attack type ids must equal list positions, or get throws.
   */
  public BaseAttack<T> getAttack() {
    return this.attacks.get(this.entity.getAttackType());
  }
  
  /**
   * The check uses <=, so duration 20 runs tick and effect for attack ticks 0 to 20, which is 21
   * calls.
   */
  private boolean canContinue(BaseAttack<T> attack) {
    return (this.entity.getAttackTick() <= attack.getDuration());
  }
}
