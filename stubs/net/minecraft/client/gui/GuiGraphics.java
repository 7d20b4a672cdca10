// Stand-in for Minecraft's GuiGraphics: keeps what it filled and blitted, with the shader alpha and pose of each blit.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<int[]> fills = new ArrayList<>();
    public final List<Blit> blits = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() {
        return pose;
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
        fills.add(new int[] { minX, minY, maxX, maxY, color });
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        texture.read();
        blits.add(new Blit(texture, width, height, RenderSystem.shaderColor[3], new Matrix4f(pose.last())));
    }

    public record Blit(ResourceLocation texture, int width, int height, float alpha, Matrix4f pose) {
    }
}
