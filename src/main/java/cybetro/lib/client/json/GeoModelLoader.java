/*
 * Looks up modelId's resource through the Minecraft client instance and binds its JSON with Gson
 * to GeoModelBuilder.GeometryModel.
 */
package cybetro.lib.client.json;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GeoModelLoader {
    private static final Gson GSON = new Gson();

    public static GeoModelBuilder.GeometryModel load(ResourceLocation modelId) {
        try {
            // A missing resource makes orElseThrow throw NoSuchElementException, which the
            // IOException catch does not wrap. Gson parse errors also pass through unwrapped, and
            // an empty file yields null.
            Resource resource = Minecraft.m_91087_().m_91098_().m_213713_(modelId).orElseThrow();
            try (Reader reader = new InputStreamReader(resource.m_215507_())) {
                return GSON.fromJson(reader, GeoModelBuilder.GeometryModel.class);
            }
        } catch (IOException e) {
            throw new RuntimeException("Failed to load GeoModel: " + modelId, e);
        }
    }
}
