/*
 * Loads the mod classes through ModLoader, then prints what the registries, the network channel
 * and the client tables hold, one labelled line each. Each registry line keeps only ids in the
 * "cybetro" namespace, and the other lines list whole key sets.
 */
package cybetro.lib.example;

import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraftforge.fml.ModLoader;

import cybetro.lib.forge.CybetroModForge;
import cybetro.lib.forge.event.CybetroClientEvent;
import cybetro.lib.forge.event.CybetroClientSetupEvent;
import cybetro.lib.forge.event.CybetroCommonSetupEvent;
import cybetro.lib.forge.network.CybetroNetwork;

/**
 * Loads the mod the way Forge does, through the stand-in host, and prints what it registered.
 */
public class ExampleHost
{
    public static void main(String[] args)
    {
        // This must run first, because every print below only reads entries that this load put
        // there.
        ModLoader.load(CybetroModForge.class, CybetroClientEvent.class, CybetroClientSetupEvent.class, CybetroCommonSetupEvent.class);

        print("items", BuiltInRegistries.f_257033_);
        print("entity types", BuiltInRegistries.f_256780_);
        print("particle types", BuiltInRegistries.f_257034_);
        print("attributes", BuiltInRegistries.f_256951_);
        print("effects", BuiltInRegistries.f_256974_);
        print("sounds", BuiltInRegistries.f_256894_);
        // The message classes are printed by simple name in the map's own iteration order,
        // unsorted, unlike the other lines.
        System.out.println("channel " + CybetroNetwork.CHANNEL.name + ": " + CybetroNetwork.CHANNEL.messages.keySet().stream().map(Class::getSimpleName).collect(Collectors.joining(", ")));

        Minecraft minecraft = Minecraft.m_91087_();
        System.out.println("layer definitions: " + EntityModelSet.LAYERS.keySet());
        // Each entity type key is turned back into its registry id through m_7981_, then sorted,
        // so the order does not depend on the providers map. String.valueOf writes an absent
        // result as "null".
        System.out.println("entity renderers: " + EntityRenderers.PROVIDERS.keySet().stream().map(type -> String.valueOf(BuiltInRegistries.f_256780_.m_7981_(type))).sorted().collect(Collectors.joining(", ")));
        // The particle providers get the same id lookup and sorting, against the registry printed
        // as particle types.
        System.out.println("particle providers: " + minecraft.f_91061_.providers.keySet().stream().map(type -> String.valueOf(BuiltInRegistries.f_257034_.m_7981_(type))).sorted().collect(Collectors.joining(", ")));
        for (KeyMapping keyMapping : minecraft.f_91066_.f_92059_)
        {
            System.out.println("key mapping: " + keyMapping.name + " (" + keyMapping.key + ")");
        }
        System.out.println("extra models: " + minecraft.m_91304_().models.keySet());
    }

    /**
     * Prints a label followed by the registry's keys whose m_135827_ equals "cybetro", as sorted
     * strings joined by commas, and only the label when none match.
     */
    private static void print(String what, Registry<?> registry)
    {
        System.out.println(what + ": " + registry.m_6566_().stream().filter(id -> id.m_135827_().equals("cybetro")).map(Object::toString).sorted().collect(Collectors.joining(", ")));
    }
}
