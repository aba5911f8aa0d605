/*
 * Base for one attack kind, holding its id, its duration counted in AttackManager ticks and its
 * range, with subclasses supplying the tick and effect actions. start and stop reset the entity's
 * attack tick to 0 and toggle its attacking flag. stop also makes the entity select a new attack
 * type and puts a 5-tick delay on its manager.
 */
package cybetro.lib.entity.attack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;

import cybetro.lib.entity.IAttackEntity;

public abstract class BaseAttack<T extends Monster & IAttackEntity>
{
  private final int id;
  private final int duration;
  private final int range;
  
  public BaseAttack(int id, int duration, int range) {
    this.id = id;
    this.duration = duration;
    this.range = range;
  }
  
  public int getId() {
    return this.id;
  }
  
  public int getDuration() {
    return this.duration;
  }
  
  public int getRange() {
    return this.range;
  }
  
  public abstract void tick(T entity);
  
  public abstract void effect(T entity);
  
  public void start(T entity) {
    entity.setAttacking(true);
    entity.setAttackType(getId());
    entity.setAttackTick(0);
  }
  
  public void stop(T entity) {
    entity.setAttacking(false);
    entity.selectAttackType();
    entity.setAttackTick(0);
    resetAttackDelay(entity);
  }
  
  public void resetAttackDelay(T entity) {
    entity.getAttackManager().resetAttackDelay(5);
  }
  
  public boolean canAttackTarget(T entity) {
    LivingEntity target = entity.m_5448_();
    
    if (target == null) {
      return false;
    }
    // The int range is compared directly with the value from m_20280_.
    return (entity.m_20280_(target) <= getRange());
  }
}
