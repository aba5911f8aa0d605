/*
 * Declares three items in the shared item register; each is built only when init() attaches the
 * register.
 */
package cybetro.lib.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

import cybetro.lib.item.ExampleGunItem;
import cybetro.lib.item.LaserStaffItem;
import cybetro.lib.platform.DeferredRegister;
import cybetro.lib.platform.RegistrySupplier;

public class ItemInit {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("cybetro", Registries.f_256913_);

    /**
     * The values 4, 0.75 and 20 match the defaults of the fire rate, aim speed and magazine size
     * attributes declared in AttributeInit.
     */
    public static final RegistrySupplier<Item> EXAMPLE_GUN = ITEMS.register("example_gun", () -> new ExampleGunItem(new Item.Properties(), 4f, 0.75f, 20));
    /**
     * A plain item with default properties and no behaviour of its own.
     */
    public static final RegistrySupplier<Item> BULLET = ITEMS.register("bullet", () -> new Item(new Item.Properties()));
    public static final RegistrySupplier<Item> LASER_STAFF = ITEMS.register("laser_staff", () -> new LaserStaffItem(new Item.Properties().m_41497_(Rarity.UNCOMMON)));

    public static void init() {
        ITEMS.register();
    }
}
