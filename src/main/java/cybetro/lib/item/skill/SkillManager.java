/*
 * Drives the active skill of one item, once per call to tick. The skill is looked up by the item's
 * stored skill type. While the item's tick counter is within that skill's duration, the skill runs
 * and the counter advances. Once the counter passes the duration, the skill is stopped.
 */
package cybetro.lib.item.skill;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import cybetro.lib.item.ISkillItem;

public class SkillManager<T extends Item & ISkillItem> {
	private final T item;
	private final List<BaseSkill<T>> skills = new ArrayList<>();
		
	public SkillManager(T item, List<BaseSkill<T>> skills) {
		this.item = item;
		this.skills.addAll(skills);
	}

	public void tick(Player player) {
		// The lookup runs before the skilling check, so the stored skill type must be a valid list
		// index even when no skill is active, or List.get throws.
		BaseSkill<T> skill = getSkill();
		if(this.item.isSkilling()) {
			// Because the check uses <=, a skill with duration 5 runs at counter values 0 through
			// 5 (six calls) and is stopped on the seventh call.
			if(!canContinue(skill)) {
				skill.stop(this.item, player);
			} else {
				skill.tick(this.item, player);
				this.item.setSkillTick(this.item.getSkillTick() + 1);
				System.out.println(this.item.getSkillTick());
			}
		}
	}
	
	// Skill type doubles as the index into the skill list
	public BaseSkill<T> getSkill() {
		return skills.get(this.item.getSkillType());
	}
		
	private boolean canContinue(BaseSkill<T> skill) {
		return this.item.getSkillTick() <= skill.getDuration();
	}
}
