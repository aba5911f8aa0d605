// Stand-in for Minecraft 1.20.1's Window.
package com.mojang.blaze3d.platform;

public class Window {
    public int guiScaledWidth, guiScaledHeight;

    public int m_85445_() { return guiScaledWidth; }
    public int m_85446_() { return guiScaledHeight; }
}
