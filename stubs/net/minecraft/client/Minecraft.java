// Stand-in for Minecraft 1.20.1's Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderBuffers;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_ = new ClientLevel();
    public LocalPlayer f_91074_ = new LocalPlayer(f_91073_);
    public final Options f_91066_ = new Options();
    public final Font f_91062_ = new Font();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public boolean paused;
    public float frameTime;
    private final Window window = new Window();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ModelManager modelManager = new ModelManager();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

    private Minecraft() { f_91073_.m_7967_(f_91074_); }
    /**
     * Creates the instance on the first call, while Minecraft's instance is set when the game
     * constructs it.
     */
    public static Minecraft m_91087_() { return instance == null ? instance = new Minecraft() : instance; }
    public boolean m_91104_() { return paused; }
    public float m_91296_() { return frameTime; }
    public Window m_91268_() { return window; }
    public ResourceManager m_91098_() { return ResourceManager.CLASSPATH; }
    public EntityModelSet m_167973_() { return entityModels; }
    public ModelManager m_91304_() { return modelManager; }
    public RenderBuffers m_91269_() { return renderBuffers; }
    public BlockRenderDispatcher m_91289_() { return blockRenderer; }
    public void renderGui(GuiGraphics guiGraphics) { MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(guiGraphics)); }

    /**
     * Posts only the start and end events and ticks only entities and particles, even while
     * paused, whereas Minecraft's tick also drives the GUI and level and skips world ticking while
     * paused.
     */
    public void m_91398_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.tickEntities();
        f_91061_.m_107388_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
