package cybetro.lib.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import cybetro.lib.animation.CybetroAnimatable;
import cybetro.lib.client.json.GeoModelBuilder;
import cybetro.lib.client.json.GeoModelLoader;
import cybetro.lib.item.IAnimatedItem;

/**
 * A {@link Model custom item model}.
 * 
 * @param <T> The {@link Item item}.
 */
public abstract class ItemModel<T extends Item & IAnimatedItem & CybetroAnimatable> extends Model {
    /**
     * Built once at construction and then shared by every render of this model.
     */
    private final ItemTransforms transforms;

    public ItemModel() {
        // Every part of this model uses the same entity-cutout render type for the texture passed
        // to it.
        super(RenderType::m_110458_);

        // getDisplayLocation is abstract and runs before any subclass constructor, so an override
        // that reads subclass fields sees them unset.
        this.transforms = GeoModelBuilder.buildItemTransforms(GeoModelLoader.load(this.getDisplayLocation()));
    }

    /**
     * Retrieves the
     * {@link ItemModel#getDisplayLocation() display transforms}
     * associated with this {@link ItemModel}.
     * 
     * @return The item display transforms.
     */
    public ItemTransforms getTransforms() { 
        return this.transforms;
    }

    /**
     * Retrieves the {@link Item item} texture
     * location.
     * 
     * @param item The {@link Item item} to retrieve the location of.
     */
    public abstract ResourceLocation getTextureLocation(Item item);

    /**
     * Retrieves the {@link ItemModel item model}'s
     * display transforms' location.
     * 
     * @return The location of the item's display transforms.
     */
    public abstract ResourceLocation getDisplayLocation();

    /**
     * Renders the hands holding the item.
     * 
     * @param stack        The {@link PoseStack} describing hand poses.
     * @param consumer     The {@link VertexConsumer} for the model elements.
     * @param light        The item light.
     * @param overlay      The overlay.
     * @param red          The red tint of the model.
     * @param green        The green tint of the model.
     * @param blue         The blue tint of the model.
     * @param alpha        The transparency of the model.
     */
    public abstract void renderHands(PoseStack stack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha);
}
