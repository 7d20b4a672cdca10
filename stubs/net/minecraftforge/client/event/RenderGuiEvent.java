// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public abstract class RenderGuiEvent {
    private final GuiGraphics guiGraphics;

    protected RenderGuiEvent(GuiGraphics guiGraphics) { this.guiGraphics = guiGraphics; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }

    public static class Post extends RenderGuiEvent {
        public Post(GuiGraphics guiGraphics) { super(guiGraphics); }
    }
}
