package cybetro.lib.entity;

import cybetro.lib.entity.attack.AttackManager;

/**
 * Attack state of a mob whose attacks run through an AttackManager.
 */
public interface IAttackEntity {
    boolean isAttacking();

    void setAttacking(boolean attacking);

    int getAttackTick();

    void setAttackTick(int attackTick);

    int getAttackType();

    void setAttackType(int attackType);

    /**
     * Picks the attack type the next attack starts with.
     */
    void selectAttackType();

    /**
     * The wildcard lets each mob return a manager typed to its own class.
     */
    AttackManager<? extends IAttackEntity> getAttackManager();
}
