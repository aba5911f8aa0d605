package cybetro.lib.item;

import cybetro.lib.item.skill.SkillManager;

/**
 * Skill state of an item whose skills run through a SkillManager.
 */
public interface ISkillItem {
    boolean isSkilling();

    void setSkilling(boolean skilling);

    int getSkillTick();

    void setSkillTick(int skillTick);

    int getSkillType();

    void setSkillType(int skillType);

    /**
     * Each item supplies a manager typed to its own ISkillItem subtype.
     */
    SkillManager<? extends ISkillItem> getSkillManager();
}
