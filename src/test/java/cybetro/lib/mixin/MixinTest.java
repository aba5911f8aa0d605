/*
 * Calls the mixin classes' injected methods directly on objects built by hand. It checks the arm
 * poses a gun gives, how the first-person held item handles guns, the example mob's hurt overlay,
 * and how players keep animations and find model parts. Private handlers are reached by reflection
 * through call, and ItemInHandRendererMixin's fields through field. Each test loads TestHost first
 * and builds its own objects; only the Minecraft instance is shared.
 */
package cybetro.lib.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import cybetro.lib.TestHost;
import cybetro.lib.animation.CybetroAnimation;
import cybetro.lib.client.animation.ExampleMobEntityAnimation;
import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.init.EntityInit;
import cybetro.lib.init.ItemInit;

class MixinTest {
    static Object call(Class<?> c, Object o, String n, Object... a) throws Exception {
        // Only the first method matching name and argument count is invoked, so overloads of equal
        // arity cannot be told apart. No match throws NoSuchMethodException.
        for (Method m : c.getDeclaredMethods()) if (m.getName().equals(n) && m.getParameterCount() == a.length) {
            m.setAccessible(true);
            return m.invoke(o, a);
        }
        throw new NoSuchMethodException(n);
    }

    static Field field(String n) throws Exception {
        Field f = ItemInHandRendererMixin.class.getDeclaredField(n);
        f.setAccessible(true);
        return f;
    }

    @Test // gun arm poses, aiming vs carry
    void armPoses() {
        TestHost.load();
        var h = new HumanoidModelMixin();
        // The three parts start empty. f_102808_ gets the rotations 0.3 and 0.2, which the in-use
        // pose reads later.
        h.f_102808_ = new ModelPart(List.of(), Map.of());
        h.f_102811_ = new ModelPart(List.of(), Map.of());
        h.f_102812_ = new ModelPart(List.of(), Map.of());
        h.f_102808_.f_104203_ = 0.3F;
        h.f_102808_.f_104204_ = 0.2F;
        var p = new LocalPlayer(new ClientLevel());
        // With no gun in hand, f_102811_'s f_104203_ must keep its 0.
        h.setupAnim(p, 0, 0, 0, 0, 0, new CallbackInfo());
        assertEquals(0, h.f_102811_.f_104203_);
        p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.EXAMPLE_GUN.get()));
        h.setupAnim(p, 0, 0, 0, 0, 0, new CallbackInfo());
        // Held but not used, the gun sets f_102811_'s f_104203_ to -30 degrees and f_102812_'s
        // f_104205_ to -12 degrees, both compared in radians.
        assertEquals(Math.toRadians(-30), h.f_102811_.f_104203_, 1e-6);
        assertEquals(Math.toRadians(-12), h.f_102812_.f_104205_, 1e-6);
        p.m_6672_(InteractionHand.MAIN_HAND);
        h.setupAnim(p, 0, 0, 0, 0, 0, new CallbackInfo());
        // In use, f_104204_ becomes 0.1 and 0.7, which lie 0.1 below and 0.5 above f_102808_'s
        // 0.2. Both f_104203_ values become its 0.3 minus π/2.
        assertEquals(0.1F, h.f_102811_.f_104204_, 1e-6);
        assertEquals(0.7F, h.f_102812_.f_104204_, 1e-6);
        assertEquals(0.3 - Math.PI / 2, h.f_102811_.f_104203_, 1e-6);
        assertEquals(0.3 - Math.PI / 2, h.f_102812_.f_104203_, 1e-6);
    }

    @Test // no equip dip, swing or attack transform for guns only
    void itemInHand() throws Exception {
        TestHost.load();
        var r = new ItemInHandRendererMixin() {};
        var mc = Minecraft.m_91087_();
        field("f_109299_").set(r, mc);
        ItemStack gun = new ItemStack(ItemInit.EXAMPLE_GUN.get());
        // A gun and a bullet stack go through the same handlers, and g selects the gun-only
        // expectations.
        for (ItemStack s : List.of(gun, new ItemStack(ItemInit.BULLET.get()))) {
            boolean g = s == gun;
            field("f_109300_").set(r, s);
            var ci = new CallbackInfo();
            call(ItemInHandRendererMixin.class, r, "itemUsed", ci);
            assertEquals(g, ci.isCancelled());
            ci = new CallbackInfo();
            call(ItemInHandRendererMixin.class, r, "applyItemArmAttackTransform", new PoseStack(), HumanoidArm.RIGHT, 0.5F, ci);
            assertEquals(g, ci.isCancelled());
            // For the gun, removeSwing turns 0.7 into 0 and modifyMainHandHeight forces 1; the
            // bullet gets its inputs back unchanged.
            assertEquals(g ? 0F : 0.7F, call(ItemInHandRendererMixin.class, r, "removeSwing", 0.7F));
            assertEquals(g ? 1F : 0.3F, call(ItemInHandRendererMixin.class, r, "modifyMainHandHeight", 0.3F));
            // After tick, a gun keeps f_109302_ at 1 and f_109300_ at the stack from
            // mc.f_91074_.m_21205_(); the bullet keeps the 0.2 and the stack set before.
            field("f_109302_").set(r, 0.2F);
            call(ItemInHandRendererMixin.class, r, "tick", new CallbackInfo());
            assertEquals(g ? 1F : 0.2F, field("f_109302_").get(r));
            assertSame(g ? mc.f_91074_.m_21205_() : s, field("f_109300_").get(r));
        }
    }

    @Test // boss overlay follows hurt time only; other entities keep theirs
    void overlay() throws Exception {
        TestHost.load();
        LivingEntity boss = EntityInit.EXAMPLE_MOB.get().m_20615_(new ClientLevel());
        for (int hurt : new int[] {0, 5}) {
            boss.f_20916_ = hurt;
            var c = new CallbackInfoReturnable<Integer>();
            // The instance passed is null, which Method.invoke accepts only for a static method.
            call(LivingEntityRendererMixin.class, null, "getOverlayCoords", boss, 0.5F, c);
            // At hurt 0 and 5, the packed overlay must come only from 0.5 and from whether
            // f_20916_ is above zero.
            assertEquals(OverlayTexture.m_118093_(OverlayTexture.m_118088_(0.5F), OverlayTexture.m_118096_(hurt > 0)), c.getReturnValue());
        }
        var c = new CallbackInfoReturnable<Integer>();
        call(LivingEntityRendererMixin.class, null, "getOverlayCoords", new LocalPlayer(new ClientLevel()), 0.5F, c);
        // For a player the handler leaves the info uncancelled, so the normal overlay is used.
        assertFalse(c.isCancelled());
    }

    @Test // own animation lists; parts by name; poses reset first
    void player() throws Exception {
        TestHost.load();
        var l = new ClientLevel();
        // Two anonymous PlayerMixin instances on one level show that each player has its own
        // animation list.
        PlayerMixin a = new PlayerMixin(EntityType.f_20532_, l) {}, b = new PlayerMixin(EntityType.f_20532_, l) {};
        var id = new ResourceLocation("cybetro", "x");
        var anim = new CybetroAnimation(a, id, ExampleMobEntityAnimation.IDLE);
        // A second animation with the same id is not added to a's list, which keeps only the
        // first.
        new CybetroAnimation(a, id, ExampleMobEntityAnimation.KICK);
        assertEquals(List.of(anim), a.getAnimations());
        assertTrue(b.getAnimations().isEmpty());
        @SuppressWarnings("rawtypes")
        var m = new PlayerModelMixin();
        ModelPart root = Minecraft.m_91087_().m_167973_().m_171103_(ExampleMobEntityModel.LAYER_LOCATION), head = root.m_171324_("root").m_171324_("head");
        // Handing the mob model's baked root to the root handler gives the model the tree its
        // later lookups search.
        call(PlayerModelMixin.class, m, "root", root, false, new CallbackInfo());
        head.f_104203_ = 2;
        // resetPose, called with a null entity, must put head's f_104203_ back from 2 to 0.
        call(PlayerModelMixin.class, m, "resetPose", null, 0F, 0F, 0F, 0F, 0F, new CallbackInfo());
        assertEquals(0, head.f_104203_);
        // The search matches the root part itself as well as nested ones, and gives an empty
        // result for a name not in the tree.
        assertSame(head, m.getAnyDescendantWithName("head").get());
        assertSame(root, m.getAnyDescendantWithName("root").get());
        assertTrue(m.getAnyDescendantWithName("tail").isEmpty());
    }
}
