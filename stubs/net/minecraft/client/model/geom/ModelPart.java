// Stand-in for Minecraft 1.20.1's ModelPart.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    private static final int[] FACES = {0, 4, 6, 2, 1, 3, 7, 5, 0, 1, 5, 4, 2, 6, 7, 3, 0, 2, 3, 1, 4, 5, 7, 6};
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_, f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;
    public boolean f_104207_ = true;
    /**
     * Each cube is a plain array of corner, size and grow here, not Minecraft's cube objects with
     * textured polygons.
     */
    public final List<float[]> cubes;
    public final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.f_171404_;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.x; f_104201_ = pose.y; f_104202_ = pose.z; f_104203_ = pose.xRot; f_104204_ = pose.yRot; f_104205_ = pose.zRot;
        f_233553_ = f_233554_ = f_233555_ = 1.0F;
    }

    public void m_233560_(PartPose pose) { initialPose = pose; }
    public void m_233569_() { m_171322_(initialPose); }
    public boolean m_233562_(String name) { return children.containsKey(name); }
    public Stream<ModelPart> m_171331_() { return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_)); }
    public void m_252854_(Vector3f offset) { f_104200_ += offset.x; f_104201_ += offset.y; f_104202_ += offset.z; }
    public void m_253123_(Vector3f offset) { f_104203_ += offset.x; f_104204_ += offset.y; f_104205_ += offset.z; }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void m_104306_(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
        if (!f_104207_) return;
        stack.m_85836_();
        stack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        stack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        stack.m_85841_(f_233553_, f_233554_, f_233555_);
        Matrix4f pose = stack.m_85850_().m_252922_();
        Matrix3f normal = stack.m_85850_().m_252943_();
        for (float[] c : cubes) {
            for (int i = 0; i < FACES.length; i++) {
                int corner = FACES[i], axis = i / 8, sign = i / 4 % 2 * 2 - 1;
                float x = (corner & 1) == 0 ? c[0] - c[6] : c[0] + c[3] + c[6], y = (corner & 2) == 0 ? c[1] - c[6] : c[1] + c[4] + c[6], z = (corner & 4) == 0 ? c[2] - c[6] : c[2] + c[5] + c[6];
                // Every cube gives 24 vertices with texture coordinates fixed at zero, while
                // Minecraft's ModelPart emits quads mapped from each cube's UV layout.
                consumer.m_252986_(pose, x / 16.0F, y / 16.0F, z / 16.0F).m_85950_(red, green, blue, alpha).m_7421_(0.0F, 0.0F).m_86008_(overlay).m_85969_(light)
                        .m_252939_(normal, axis == 0 ? sign : 0, axis == 1 ? sign : 0, axis == 2 ? sign : 0).m_5752_();
            }
        }
        for (ModelPart child : children.values()) child.m_104306_(stack, consumer, light, overlay, red, green, blue, alpha);
        stack.m_85849_();
    }
}
