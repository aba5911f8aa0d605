/*
 * Checks that keyframe animations reach baked model parts. run builds a two-channel definition,
 * applies it to the example mob model at a given age and returns the model's "root" part so the
 * asserts can read child offsets and rotations. A second test skews every part of the gun item
 * model and expects setupAnim to put back the freshly baked pose.
 */
package cybetro.lib.client.animation;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import cybetro.lib.TestHost;
import cybetro.lib.client.model.ExampleGunItemModel;
import cybetro.lib.client.model.ExampleMobEntityModel;
import cybetro.lib.init.ItemInit;

class KeyframeAnimationsTest {
    /**
     * Bakes the layer through the client's shared model set, so TestHost.load must run before this
     * is called.
     */
    static ModelPart bake(ModelLayerLocation l) { return Minecraft.m_91087_().m_167973_().m_171103_(l); }

    /**
     * The head channel moves with interpolation l from the origin to (2,4,6) over keyframes 0 and
     * 2. The right_arm channel uses interpolation c and goes 0, then (1,0,0), then 0. Looping is
     * set only when loop is true.
     */
    static ModelPart run(boolean loop, float age) {
        var l = AnimationChannel.Interpolations.f_232229_;
        var c = AnimationChannel.Interpolations.f_232230_;
        var b = AnimationDefinition.Builder.m_232275_(2);
        if (loop) b.m_232274_();
        var d = b.m_232279_("head", new AnimationChannel(AnimationChannel.Targets.f_232213_, new Keyframe(0, new Vector3f(), l), new Keyframe(2, new Vector3f(2, 4, 6), l)))
                .m_232279_("right_arm", new AnimationChannel(AnimationChannel.Targets.f_232214_, new Keyframe(0, new Vector3f(), c), new Keyframe(1, new Vector3f(1, 0, 0), c), new Keyframe(2, new Vector3f(), c))).m_232278_();
        var m = new ExampleMobEntityModel<>(bake(ExampleMobEntityModel.LAYER_LOCATION));
        var s = new AnimationState();
        // The state starts at 0, so the age passed to animate is the whole elapsed time.
        s.m_216977_(0);
        m.animate(s, d, age);
        return m.root().m_171324_("root");
    }

    static void pos(ModelPart p, float x, float y, float z) {
        assertArrayEquals(new float[] {x, y, z}, new float[] {p.f_104200_, p.f_104201_, p.f_104202_}, 1e-5F);
    }

    @Test
    void animate() {
        TestHost.load();
        // At age 10 the head sits at a quarter of (2,4,6), which is (0.5,1,1.5). That means 10
        // ticks is half of the two-unit length.
        ModelPart p = run(false, 10);
        pos(p.m_171324_("head"), 0.5F, 1, 1.5F);
        assertEquals(0.5625F, p.m_171324_("right_arm").f_104203_, 1e-5);
        // right_arm keeps its baked offset (-5,2,0) because its channel only moves f_104203_.
        pos(p.m_171324_("right_arm"), -5, 2, 0);
        // Age 60 is past the end of a non-looping definition, so the head holds the last keyframe.
        // Age 50 with looping wraps to the same point as age 10.
        pos(run(false, 60).m_171324_("head"), 2, 4, 6);
        pos(run(true, 50).m_171324_("head"), 0.5F, 1, 1.5F);
    }

    @Test // the item model resets every part before animating
    void itemModelResets() {
        TestHost.load();
        var m = new ExampleGunItemModel<>(bake(ExampleGunItemModel.LAYER_LOCATION));
        List<String> fresh = poses(m.root());
        // Offsets every part so that a setupAnim without a reset would leave the snapshot
        // different.
        m.root().m_171331_().forEach(p -> { p.f_104200_ += 1; p.f_104203_ += 2; });
        m.setupAnim(ItemInit.BULLET.get(), 0);
        assertEquals(fresh, poses(m.root()));
    }

    /**
     * Snapshots each part as text in m_171331_ order, so two snapshots compare with a single List
     * equality.
     */
    static List<String> poses(ModelPart root) {
        return root.m_171331_().map(p -> p.f_104200_ + " " + p.f_104201_ + " " + p.f_104203_).toList();
    }
}
