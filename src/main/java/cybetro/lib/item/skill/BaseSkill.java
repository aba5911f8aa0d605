/*
 * Base for timed skills run on an item that is both an Item and an ISkillItem. start marks the
 * item as skilling, stores this skill's id as its skill type and resets its tick counter to 0.
 * Subclasses act in tick, and stop clears the flag and the counter.
 */
package cybetro.lib.item.skill;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

import cybetro.lib.item.ISkillItem;

public abstract class BaseSkill<T extends Item & ISkillItem> {
	private final int id;
	private final int duration;

	public BaseSkill(int id, int duration) {
		this.id = id;
		this.duration = duration;
	}
	
	public int getId() {
		return this.id;
	}
	
	public int getDuration() {
		return this.duration;
	}
	
	public abstract void tick(T item, Player player);

	public void start(T item, Player player) {
		item.setSkilling(true);
		item.setSkillType(this.getId());
		item.setSkillTick(0);
	}
	
	public void stop(T item, Player player) {
		item.setSkilling(false);
		item.setSkillTick(0);
	}
}
