/*
 * Gun eject skill with fixed id 0. Each tick it plays the eject animation through
 * playAnimationIfStopped. On the tick whose counter equals the gun's getEjectTick, it calls eject
 * once.
 */
package cybetro.lib.item.skill.gun;

import net.minecraft.world.entity.player.Player;

import cybetro.lib.item.GunItem;
import cybetro.lib.item.skill.BaseSkill;

public class EjectSkill extends BaseSkill<GunItem> {
	public static final int ID = 0;

	public EjectSkill(int duration) {
		super(ID, duration);
	}

	@Override
	public void tick(GunItem gunItem, Player player) {
		gunItem.playAnimationIfStopped(player, gunItem.getEjectAnimation());
		if(gunItem.getSkillTick() == gunItem.getEjectTick()) {
			gunItem.eject(player, gunItem.m_7968_());			
		}
	}
}
