/*
 * Holds a single key mapping, created when the class loads, with key code 82 under the library's
 * own category.
 */
package cybetro.lib.init;

import net.minecraft.client.KeyMapping;

public class KeyBindingInit {

    public static KeyMapping EJECT = new KeyMapping("key.cybetro.eject", 82, "key.categories.cybetro.keys");

}
