/*
 * Items implementing this provide a client-side model for their own animated type.
 */
package cybetro.lib.item;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import cybetro.lib.client.model.ItemModel;

public interface IAnimatedItem {

    @OnlyIn(Dist.CLIENT)
    ItemModel<? extends IAnimatedItem> getModel();
}
