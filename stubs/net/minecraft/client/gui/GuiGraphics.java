// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<Integer> fills = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }
    /**
     * Only records the color and draws nothing, unlike Minecraft's fill, which draws the
     * rectangle.
     */
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) { fills.add(color); }

    /**
     * Draws nothing and records the texture, the width, (u + width) / textureWidth and the current
     * shader alpha. For example, u 0, width 64 and textureWidth 64 give 1.0.
     */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        texture.read();
        blits.add(new Blit(texture, width, (u + width) / textureWidth, RenderSystem.shaderColor[3]));
    }

    public record Blit(ResourceLocation texture, int width, float textureShown, float alpha) { }
}
