// Stand-in for Minecraft.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static float[] shaderColor = { 1.0F, 1.0F, 1.0F, 1.0F };
    public static boolean blend;

    /**
     * These only flip a flag here. Minecraft's versions switch OpenGL blending on the render
     * thread.
     */
    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }

    public static void setShaderColor(float red, float green, float blue, float alpha) {
        shaderColor = new float[] { red, green, blue, alpha };
    }
}
