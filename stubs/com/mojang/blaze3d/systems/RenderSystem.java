// Stand-in for Minecraft's render state: there is no GPU here, so these change nothing.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() { }
    public static void enableDepthTest() { }
}
