// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;

public abstract class RenderGuiOverlayEvent extends RenderGuiEvent {
    protected RenderGuiOverlayEvent(GuiGraphics guiGraphics) { super(guiGraphics); }

    public static class Post extends RenderGuiOverlayEvent {
        public Post(GuiGraphics guiGraphics) { super(guiGraphics); }
    }
}
