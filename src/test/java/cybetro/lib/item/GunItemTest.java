/*
 * Covers the example gun's firing, reloading, stats and ejecting, using a client player and a
 * server player that share one UUID. up gives each a gun in the main hand and ticks both once. cs
 * is the client stack and ss the server stack. reset runs before each setup and after each test.
 * It replaces the client level and player, stops screen shake and stops every gun animation,
 * because those states sit on the one shared gun instance and would otherwise carry into the next
 * test.
 */
package cybetro.lib.item;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionHand.OFF_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.TestHost;
import cybetro.lib.client.handler.CybetroClientHandler;
import cybetro.lib.entity.BulletEntity;
import cybetro.lib.init.AttributeInit;
import cybetro.lib.init.ItemInit;
import cybetro.lib.init.KeyBindingInit;
import cybetro.lib.init.SoundEventInit;
import cybetro.lib.mixin.MinecraftMixin;

class GunItemTest {
    Minecraft mc;
    ExampleGunItem gun;
    ServerLevel sl;
    ServerPlayer sp;
    LocalPlayer lp;
    ItemStack cs, ss;

    @BeforeEach
    void up() {
        TestHost.load();
        gun = (ExampleGunItem) ItemInit.EXAMPLE_GUN.get();
        mc = Minecraft.m_91087_();
        // reset must run before lp is read, because it creates the LocalPlayer that up then
        // equips.
        reset();
        lp = mc.f_91074_;
        sl = new ServerLevel();
        sl.m_7967_(sp = new ServerPlayer(sl));
        sp.m_20084_(lp.m_20148_());
        lp.m_21008_(MAIN_HAND, cs = new ItemStack(gun));
        sp.m_21008_(MAIN_HAND, ss = new ItemStack(gun));
        // One tick each lets the gun set up its stack, such as the 20 rounds fire reads before any
        // shot.
        lp.m_8119_();
        sp.m_8119_();
    }

    @AfterEach
    void reset() {
        mc.f_91073_ = new ClientLevel();
        mc.f_91073_.m_7967_(mc.f_91074_ = new LocalPlayer(mc.f_91073_));
        CybetroClientHandler.startShake(0, 0, null);
        gun.getAnimations().forEach(a -> a.getState().m_216973_());
    }

    /**
     * Clicks the key, then calls MinecraftMixin's private interceptMousePress by reflection on a
     * fresh mixin given the client's player, options and level. The result says whether the hook
     * cancelled the call it intercepts.
     */
    boolean press(KeyMapping key) throws Exception {
        key.click();
        MinecraftMixin m = new MinecraftMixin();
        m.f_91074_ = mc.f_91074_;
        m.f_91066_ = mc.f_91066_;
        m.f_91073_ = mc.f_91073_;
        Method h = MinecraftMixin.class.getDeclaredMethod("interceptMousePress", CallbackInfo.class);
        h.setAccessible(true);
        CallbackInfo ci = new CallbackInfo();
        h.invoke(m, ci);
        return ci.isCancelled();
    }

    List<BulletEntity> bullets() {
        // The 198-block cube around the origin covers every bullet these tests spawn.
        return sl.m_45976_(BulletEntity.class, new AABB(-99, -99, -99, 99, 99, 99));
    }

    static void tick(Player p, int n) {
        for (int i = 0; i < n; i++) p.m_8119_();
    }

    void bullets(ItemStack s, int n) {
        // Writes bulletCount straight into the stack's tag, bypassing the gun, to force a magazine
        // state.
        s.m_41784_().m_128405_("bulletCount", n);
    }

    @Test
    void fire() throws Exception {
        assertEquals(20, gun.getBulletCount(ss));
        // With yaw 90 the shot must travel at speed 8 along negative x, the (-8, 0, 0) asserted
        // below.
        sp.m_146922_(90);
        LocalPlayer near = new LocalPlayer(mc.f_91073_), far = new LocalPlayer(mc.f_91073_);
        near.m_6034_(10, 0, 0);
        far.m_6034_(40, 0, 0);
        mc.f_91073_.m_7967_(near);
        mc.f_91073_.m_7967_(far);
        assertTrue(press(mc.f_91066_.f_92096_));
        assertTrue(gun.SHOOT.getState().m_216984_());
        BulletEntity b = bullets().get(0);
        // The bullet starts 0.25 below sp's m_20188_ height.
        assertEquals(sp.m_20188_() - 0.25, b.m_20186_(), 1e-6);
        Vec3 v = b.m_20184_();
        assertArrayEquals(new double[] {-8, 0, 0}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-4);
        assertEquals(19, gun.getBulletCount(ss));
        assertEquals(List.of(SoundEventInit.GUN_SHOOT.get(), SoundEventInit.GUN_SHOOT.get()), mc.f_91073_.sounds);
        assertNotNull(CybetroClientHandler.getShakeEntity());
        // Only the client stack is emptied, while ss still holds 19. The press must start no
        // animation, add no bullet and leave ss at 19, so the empty check happens client side.
        bullets(cs, 0);
        // SHOOT is stopped first, so the following assertFalse is about this press alone.
        gun.SHOOT.getState().m_216973_();
        press(mc.f_91066_.f_92096_);
        assertFalse(gun.SHOOT.getState().m_216984_());
        assertEquals(1, bullets().size());
        assertEquals(19, gun.getBulletCount(ss));
    }

    @Test
    void newGunFirstTickedOutsideMainHandHas20RoundsAndFiresOnceSelected() throws Exception {
        // On each side, a fresh gun in slot 4 ticked while not held must already have 20 rounds.
        // Selecting slot 4 then lets the press fire it.
        for (Player p : List.of(sp, lp)) {
            p.m_150109_().m_6836_(4, new ItemStack(gun));
            p.m_8119_();
            assertEquals(20, gun.getBulletCount(p.m_150109_().m_8020_(4)));
            p.m_150109_().f_35977_ = 4;
        }
        assertTrue(press(mc.f_91066_.f_92096_));
        assertEquals(1, bullets().size());
        assertEquals(19, gun.getBulletCount(sp.m_21205_()));
    }

    @Test
    void reload() throws Exception {
        // With a full magazine, the eject press must not start ejecting.
        press(KeyBindingInit.EJECT);
        assertFalse(ss.m_41784_().m_128471_("ejecting"));
        bullets(cs, 5);
        bullets(ss, 5);
        GuiGraphics g = new GuiGraphics();
        mc.renderGui(g);
        assertEquals("5/20", g.strings.get(0).text());
        ItemStack b = new ItemStack(ItemInit.BULLET.get(), 10);
        // ss holds 5 and needs 15 more: slot 3's ten are taken first, then 5 of b in slot 7, which
        // leaves b with 5.
        sp.m_150109_().m_6836_(3, new ItemStack(ItemInit.BULLET.get(), 10));
        sp.m_150109_().m_6836_(7, b);
        press(KeyBindingInit.EJECT);
        assertTrue(ss.m_41784_().m_128471_("ejecting"));
        assertTrue(gun.EJECT.getState().m_216984_());
        // The refill lands on the 51st tick after the press: after 50 ticks the count is still 5,
        // and one more makes it 20.
        tick(sp, 50);
        assertEquals(5, gun.getBulletCount(ss));
        tick(sp, 1);
        assertEquals(20, gun.getBulletCount(ss));
        assertEquals(5, b.m_41613_());
        // Ejecting ends 14 ticks after the refill, 65 ticks after the press.
        tick(sp, 13);
        assertTrue(ss.m_41784_().m_128471_("ejecting"));
        tick(sp, 1);
        assertFalse(ss.m_41784_().m_128471_("ejecting"));
        // Ejecting is set on the client stack only; the press is then ignored and ss stays not
        // ejecting.
        cs.m_41784_().m_128379_("ejecting", true);
        press(KeyBindingInit.EJECT);
        assertFalse(ss.m_41784_().m_128471_("ejecting"));
        sp.m_21008_(OFF_HAND, new ItemStack(gun));
        // From the off hand the use fails and m_6117_ stays false; from the main hand it gives
        // CONSUME and m_6117_ becomes true.
        assertEquals(InteractionResult.FAIL, gun.m_7203_(sl, sp, OFF_HAND).m_19089_());
        assertFalse(sp.m_6117_());
        assertEquals(InteractionResult.CONSUME, gun.m_7203_(sl, sp, MAIN_HAND).m_19089_());
        assertTrue(sp.m_6117_());
        // With ejecting and an aim progress of 0.5 forced on, moving the gun from the main hand to
        // slot 1 and ticking both players must reset ejecting, ejectTick and aimingProgress and
        // stop the shared EJECT state.
        ss.m_41784_().m_128379_("ejecting", true);
        ss.m_41784_().m_128350_("aimingProgress", 0.5F);
        tick(sp, 10);
        for (Player p : List.of(sp, lp)) {
            ItemStack s = p.m_21205_();
            p.m_21008_(MAIN_HAND, ItemStack.f_41583_);
            p.m_150109_().m_6836_(1, s);
            p.m_8119_();
        }
        assertFalse(ss.m_41784_().m_128471_("ejecting"));
        assertEquals(0, ss.m_41784_().m_128451_("ejectTick"));
        assertEquals(0, ss.m_41784_().m_128457_("aimingProgress"));
        assertFalse(gun.EJECT.getState().m_216984_());
    }

    @Test
    void stats() {
        // Holding the gun gives 5, 1.3125 and 40, and the gun has three modifiers for the main
        // hand and none for any other slot.
        assertEquals(5, sp.m_21133_(AttributeInit.BULLET_DAMAGE.get()), 1e-6);
        assertEquals(1.3125, sp.m_21133_(AttributeInit.AIM_SPEED.get()), 1e-6);
        assertEquals(40, sp.m_21133_(AttributeInit.MAG_SIZE.get()), 1e-6);
        for (EquipmentSlot s : EquipmentSlot.values())
            assertEquals(s == EquipmentSlot.MAINHAND ? 3 : 0, gun.m_7167_(s).size());
        // Out-of-range constructor values come back as 0, 10 and 1: -1 becomes 0 damage, 100
        // becomes 10 aim speed, and 0 becomes a magazine of 1.
        ExampleGunItem g = new ExampleGunItem(new Item.Properties(), -1, 100, 0);
        assertEquals(List.of(0F, 10F, 1F), List.of(g.getBulletDamage(), g.getAimSpeed(), (float) g.getMagSize()));
        List<Component> tip = new ArrayList<>();
        gun.m_7373_(ss, sl, tip, null);
        assertEquals(List.of(Component.m_237115_("item.cybetro.example_gun.tooltip.0")), tip);
    }

    @Test
    void ejectFillsFromBulletStacksInSlotOrder() {
        bullets(ss, 5);
        Inventory inv = sp.m_150109_();
        ItemStack a = new ItemStack(ItemInit.BULLET.get(), 4), staff = new ItemStack(ItemInit.LASER_STAFF.get()),
                b = new ItemStack(ItemInit.BULLET.get(), 20), c = new ItemStack(ItemInit.BULLET.get(), 8);
        inv.m_6836_(2, a);
        inv.m_6836_(3, staff);
        inv.m_6836_(5, b);
        inv.m_6836_(9, c);
        // Starting at 5 of 20, the 15 missing rounds are drawn in slot order: 4 from slot 2, the
        // staff in slot 3 is skipped, then 11 of slot 5's 20, leaving 9. Slot 9 is never reached
        // and keeps 8.
        gun.eject(sp, ss);
        assertEquals(20, gun.getBulletCount(ss));
        assertEquals(List.of(0, 1, 9, 8), List.of(a.m_41613_(), staff.m_41613_(), b.m_41613_(), c.m_41613_()));
        ExampleGunItem small = new ExampleGunItem(new Item.Properties(), 4, 1, 15);
        ItemStack s = new ItemStack(small);
        // An inventory tick in slot 4 sets up the second gun's stack before eject. The gun must
        // then reach 20 while slot 9 still keeps its 8.
        small.m_6883_(s, sl, sp, 4, false);
        small.eject(sp, s);
        assertEquals(20, small.getBulletCount(s));
        assertEquals(8, c.m_41613_());
    }
}
