/*
 * Runs ItemRendererMixin's injected methods directly by reflection on R, a subclass that supplies
 * the item model shaper, returns a null model and records the light passed to the model render
 * call. setUp puts the Minecraft instance into the mixin's f_265848_ field and installs a fresh
 * LocalPlayer, which tearDown swaps back. call invokes methods taking one more argument than
 * given, appending a CallbackInfo the caller then reads for cancellation.
 */
package cybetro.lib.mixin;

import static net.minecraft.world.item.ItemDisplayContext.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

import com.google.gson.Gson;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemModelShaper;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cybetro.lib.TestHost;
import cybetro.lib.client.json.GeoModelBuilder;
import cybetro.lib.init.ItemInit;
import cybetro.lib.item.ExampleGunItem;

class ItemRendererMixinTest {
    static class R extends ItemRendererMixin {
        int light;

        /**
         * Built on each call from the loaded model manager, so lookups see the models TestHost
         * registered.
         */
        public ItemModelShaper m_115103_() { return new ItemModelShaper(Minecraft.m_91087_().m_91304_()); }
        public BakedModel m_174264_(ItemStack s, Level l, LivingEntity e, int seed) { return null; }
        /**
         * Only the light argument is kept, so leftHandAndStaff can check which light the staff was
         * drawn with.
         */
        public void m_115143_(ItemStack s, ItemDisplayContext c, boolean left, PoseStack p, MultiBufferSource b, int light, int o, BakedModel m) { this.light = light; }
    }

    final Minecraft mc = Minecraft.m_91087_();
    /**
     * Field initializers run before setUp, so old is captured before the replacement player goes
     * in.
     */
    final LocalPlayer old = mc.f_91074_;
    final R r = new R();

    @BeforeEach
    void setUp() throws Exception {
        TestHost.load();
        Field f = ItemRendererMixin.class.getDeclaredField("f_265848_");
        f.setAccessible(true);
        f.set(r, mc);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_);
    }

    @AfterEach
    void tearDown() { mc.f_91074_ = old; }

    CallbackInfo call(String name, Object... a) throws Exception {
        var ci = new CallbackInfo();
        // Every overload with this name and arity is invoked with the same info. A name with no
        // match invokes nothing and returns an uncancelled info.
        for (Method m : ItemRendererMixin.class.getDeclaredMethods()) if (m.getName().equals(name) && m.getParameterCount() == a.length + 1) {
            m.setAccessible(true);
            Object[] args = Arrays.copyOf(a, a.length + 1);
            args[a.length] = ci;
            m.invoke(r, args);
        }
        return ci;
    }

    MultiBufferSource.BufferSource draw(ItemStack s, ItemDisplayContext c, boolean left) throws Exception {
        var b = new MultiBufferSource.BufferSource();
        // The mixin must cancel render, so the buffers hold only what the mixin drew, here with
        // light 15 and a null model.
        assertTrue(call("render", s, c, left, new PoseStack(), b, 15, 0, null).isCancelled());
        return b;
    }

    @Test
    void gun() throws Exception {
        ((ExampleGunItem) ItemInit.EXAMPLE_GUN.get()).getAnimations().forEach(a -> a.getState().m_216973_());
        ItemStack s = new ItemStack(ItemInit.EXAMPLE_GUN.get());
        mc.f_91074_.m_21008_(InteractionHand.MAIN_HAND, s);
        RenderType gun = RenderType.m_110458_(new ResourceLocation("cybetro", "textures/item/example_gun.png")), hands = RenderType.m_110458_(mc.f_91074_.m_108560_());
        var fp = draw(s, FIRST_PERSON_RIGHT_HAND, false).buffers;
        var head = draw(s, HEAD, false).buffers;
        // First person draws the gun texture and the player's skin for the hands; the HEAD context
        // draws only the gun.
        assertEquals(Set.of(gun, hands), fp.keySet());
        assertEquals(Set.of(gun), head.keySet());
        assertFalse(fp.get(hands).vertices.isEmpty());
        var a = fp.get(gun).vertices;
        var b = head.get(gun).vertices;
        assertFalse(a.isEmpty());
        assertEquals(b.size(), a.size());
        // Each first-person gun vertex is its HEAD counterpart moved by 4/16 on x and y and by
        // -8/16 on z. That is a quarter, a quarter and minus half a block, so the two draws differ
        // by a translation only.
        for (int i = 0; i < a.size(); i++) {
            assertEquals(b.get(i).x + 4 / 16F, a.get(i).x, 1e-5);
            assertEquals(b.get(i).y + 4 / 16F, a.get(i).y, 1e-5);
            assertEquals(b.get(i).z - 8 / 16F, a.get(i).z, 1e-5);
        }
        // While the hand is in use, each first-person draw raises aimingProgress by 0.075.
        // Twenty-one draws would reach 1.575, but the value stops at 1. After release, one draw
        // lowers it by 0.1 to 0.9.
        mc.f_91074_.m_6672_(InteractionHand.MAIN_HAND);
        draw(s, FIRST_PERSON_RIGHT_HAND, false);
        assertEquals(0.075F, s.m_41783_().m_128457_("aimingProgress"), 1e-6);
        for (int i = 0; i < 20; i++) draw(s, FIRST_PERSON_RIGHT_HAND, false);
        assertEquals(1F, s.m_41783_().m_128457_("aimingProgress"));
        mc.f_91074_.m_5810_();
        draw(s, FIRST_PERSON_RIGHT_HAND, false);
        assertEquals(0.9F, s.m_41783_().m_128457_("aimingProgress"), 1e-6);
        // The GUI transform gives only rotation and translation; its scale must come out as (1, 1,
        // 1), so a missing scale key does not shrink the item to nothing.
        var m = new Gson().fromJson("{\"item_display_transforms\": {\"gui\": {\"rotation\": [0, 90, 0], \"translation\": [0, 8, 0]}}}", GeoModelBuilder.GeometryModel.class);
        assertEquals(new Vector3f(1, 1, 1), GeoModelBuilder.buildItemTransforms(m).m_269404_(GUI).f_111757_);
    }

    @Test // left-hand gun drawn nowhere; laser staff's inventory model and full light
    void leftHandAndStaff() throws Exception {
        ItemStack g = new ItemStack(ItemInit.EXAMPLE_GUN.get()), st = new ItemStack(ItemInit.LASER_STAFF.get());
        // Even though the draw is cancelled, no buffer receives anything for a gun in the left
        // hand.
        assertTrue(draw(g, FIRST_PERSON_LEFT_HAND, true).buffers.isEmpty());
        BakedModel held = new BakedModel() {}, inv = mc.m_91304_().m_119422_(new ModelResourceLocation(new ResourceLocation("cybetro", "laser_staff_inventory"), "inventory"));
        assertNotSame(mc.m_91304_().missing, inv);
        // The staff uses its inventory model only in the GUI, GROUND and FIXED contexts and keeps
        // the held model in every other one. A gun keeps the held model even in the GUI.
        for (ItemDisplayContext c : ItemDisplayContext.values()) assertSame(c == GUI || c == GROUND || c == FIXED ? inv : held, r.render(held, st, c));
        assertSame(held, r.render(held, g, GUI));
        // renderStatic is left to run for the gun but cancelled for the staff, which the mixin
        // then draws with light 255 instead of the 15 passed in.
        assertFalse(call("renderStatic", null, g, GUI, false, new PoseStack(), null, null, 15, 0, 0).isCancelled());
        assertTrue(call("renderStatic", null, st, GUI, false, new PoseStack(), null, null, 15, 0, 0).isCancelled());
        assertEquals(255, r.light);
    }
}
