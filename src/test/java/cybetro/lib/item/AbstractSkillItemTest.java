/*
 * Checks that an AbstractSkillItem runs its skill only on the server and only while the item is in
 * the selected slot. Wand keeps the skilling flag, tick and type in plain fields and gives its
 * SkillManager a single Skill that counts its tick calls. Ticking the player is the only thing
 * that drives the skill.
 */
package cybetro.lib.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.client.model.ItemModel;
import cybetro.lib.item.skill.BaseSkill;
import cybetro.lib.item.skill.SkillManager;

class AbstractSkillItemTest {
    static class Skill extends BaseSkill<Wand> {
        int ticks;

        /**
         * With the arguments 0 and 3, the test expects exactly four counted ticks before the skill
         * ends.
         */
        Skill() { super(0, 3); }

        public void tick(Wand item, Player player) { ticks++; }
    }

    static class Wand extends AbstractSkillItem {
        boolean skilling;
        int tick, type;
        final Skill skill = new Skill();
        /**
         * skill is declared before manager, so it is already set when this initializer runs, and
         * the manager holds the same Skill the test inspects.
         */
        final SkillManager<Wand> manager = new SkillManager<>(this, List.of(skill));

        Wand() { super(new Item.Properties()); }

        public boolean isSkilling() { return skilling; }

        public void setSkilling(boolean skilling) { this.skilling = skilling; }

        public int getSkillTick() { return tick; }

        public void setSkillTick(int tick) { this.tick = tick; }

        public int getSkillType() { return type; }

        public void setSkillType(int type) { this.type = type; }

        public SkillManager<Wand> getSkillManager() { return manager; }

        public ItemModel<Wand> getModel() { return null; }
    }

    static void tick(Player p, int n) {
        for (int i = 0; i < n; i++) p.m_8119_();
    }

    @Test
    void skillRunsWhileSelected() {
        TestHost.load();
        Wand w = new Wand();
        ServerPlayer p = new ServerPlayer(new ServerLevel());
        p.m_150109_().m_6836_(0, new ItemStack(w));
        w.skill.start(w, p);
        tick(p, 4);
        assertEquals(4, w.skill.ticks);
        assertTrue(w.skilling);
        // The two extra ticks must add no tick calls and must clear skilling, so the skill is over
        // after its fourth tick.
        tick(p, 2);
        assertEquals(4, w.skill.ticks);
        assertFalse(w.skilling);
        LocalPlayer c = new LocalPlayer(new ClientLevel());
        c.m_150109_().m_6836_(0, new ItemStack(w));
        // The skill is restarted, but only the client player is ticked; the count stays at 4, so
        // client ticks never run it.
        w.skill.start(w, p);
        tick(c, 1);
        assertEquals(4, w.skill.ticks);
        // With tick at 2 mid-skill, the wand moves from slot 0 to slot 1. The next server tick
        // must end the skill without another tick call, clear skilling and zero tick.
        w.tick = 2;
        p.m_150109_().m_6836_(0, ItemStack.f_41583_);
        p.m_150109_().m_6836_(1, new ItemStack(w));
        tick(p, 1);
        assertEquals(4, w.skill.ticks);
        assertFalse(w.skilling);
        assertEquals(0, w.tick);
    }
}
