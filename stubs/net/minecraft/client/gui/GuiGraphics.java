// Stand-in for Minecraft 1.20.1's GuiGraphics: records the strings it draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

public class GuiGraphics {
    public final List<DrawnString> strings = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public record DrawnString(String text, int x, int y, int color) {}

    public PoseStack m_280168_() { return pose; }
    /**
     * Only records the text, position and colour, and nothing is drawn, unlike Minecraft's
     * GuiGraphics.
     */
    public int m_280488_(Font font, String text, int x, int y, int color) { strings.add(new DrawnString(text, x, y, color)); return x + font.m_92895_(text); }
}
