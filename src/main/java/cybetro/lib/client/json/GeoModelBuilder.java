/*
 * Maps Gson-bound JSON item display settings onto ItemTransforms. GeometryModel mirrors the JSON's
 * item_display_transforms object. buildItemTransforms converts each present context into an
 * ItemTransform. It falls back to ItemTransform.f_111754_ for an absent context and to
 * ItemTransforms.f_111786_ when the whole object is missing.
 */
package cybetro.lib.client.json;

import com.google.gson.annotations.SerializedName;

import net.minecraft.client.renderer.block.model.ItemTransform;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class GeoModelBuilder {
    public static class GeometryModel {
        @SerializedName("item_display_transforms")
        public ItemDisplayTransforms itemDisplayTransforms;
        public static class ItemDisplayTransforms {
            @SerializedName("thirdperson_righthand")
            public ItemDisplayContext thirdpersonRighthand;
            @SerializedName("thirdperson_lefthand")
            public ItemDisplayContext thirdpersonLefthand;
            @SerializedName("firstperson_righthand")
            public ItemDisplayContext firstpersonRighthand;
            @SerializedName("firstperson_lefthand")
            public ItemDisplayContext firstpersonLefthand;
            public ItemDisplayContext ground;
            public ItemDisplayContext gui;
            public ItemDisplayContext fixed;
        }
        public static class ItemDisplayContext {
            public float[] rotation = {0, 0, 0};
            public float[] translation = {0, 0, 0};
            public float[] scale = {1, 1, 1};
        }
    }
    public static ItemTransforms buildItemTransforms(GeometryModel model) {
        if (model.itemDisplayTransforms == null) {
            return ItemTransforms.f_111786_;
        }

        GeometryModel.ItemDisplayTransforms transforms = model.itemDisplayTransforms;

        ItemTransform thirdRight = convert(transforms.thirdpersonRighthand);
        ItemTransform thirdLeft = convert(transforms.thirdpersonLefthand);
        ItemTransform firstRight = convert(transforms.firstpersonRighthand);
        ItemTransform firstLeft = convert(transforms.firstpersonLefthand);
        ItemTransform gui = convert(transforms.gui);
        ItemTransform ground = convert(transforms.ground);
        ItemTransform fixed = convert(transforms.fixed);

        // ItemTransforms takes each left-hand transform before its right-hand one. Its fifth slot,
        // which GeometryModel has no field for, always gets ItemTransform.f_111754_.
        return new ItemTransforms(thirdLeft, thirdRight, firstLeft, firstRight, ItemTransform.f_111754_, gui, ground, fixed);
    }
    private static ItemTransform convert(GeometryModel.ItemDisplayContext context) {
        // Only the slot whose key is absent falls back, so a model with just a gui entry still
        // gets identity-like transforms elsewhere.
        if (context == null)
            return ItemTransform.f_111754_;

        // Rotation, translation and scale arrays must each hold at least three values (an omitted
        // one keeps its identity default); JSON rotation is in degrees and is converted to radians.
        Vector3f rotation = new Vector3f((float) Math.toRadians(context.rotation[0]), (float) Math.toRadians(context.rotation[1]), (float) Math.toRadians(context.rotation[2]));
        // Translation is scaled by 0.0625, so a JSON value of 8 becomes 0.5; scale is copied
        // unchanged.
        Vector3f translation = new Vector3f(context.translation[0] * 0.0625f, context.translation[1] * 0.0625f, context.translation[2] * 0.0625f);
        Vector3f scale = new Vector3f(context.scale[0], context.scale[1], context.scale[2]);
        return new ItemTransform(rotation, translation, scale);
    }
}
