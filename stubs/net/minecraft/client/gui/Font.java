// Stand-in for Minecraft 1.20.1's Font.
package net.minecraft.client.gui;

public class Font {
    /**
     * Width is six per character here; Minecraft sums glyph widths.
     */
    public int m_92895_(String text) { return text.length() * 6; }
}
