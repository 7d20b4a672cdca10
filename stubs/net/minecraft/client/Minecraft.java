// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public boolean paused;
    /**
     * The window is fixed at 1920 by 1080 here, while Minecraft sizes it from the game's settings
     * and resizes it later.
     */
    public final Window window = new Window(1920, 1080);
    public final MusicManager musicManager = new MusicManager();
    public final SoundManager soundManager = new SoundManager();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public GuiGraphics gui;

    public static Minecraft m_91087_() { return INSTANCE; }
    public SoundManager m_91106_() { return soundManager; }
    public MusicManager m_91397_() { return musicManager; }
    public Window m_91268_() { return window; }
    public boolean m_91104_() { return paused; }

    /**
     * Only posts the start and end client tick events around the sound manager's tick. Minecraft's
     * tick also runs the music manager, the level, the GUI and input, and none of that happens
     * here.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        soundManager.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * frame is not a Minecraft method. It builds each entity type's renderer lazily on first draw
     * with an empty context, whereas Minecraft creates renderers on resource reload. It renders
     * with partial tick 0 and a null buffer source, then posts RenderGuiEvent.Post with a new
     * GuiGraphics.
     */
    @SuppressWarnings("unchecked")
    public void frame() {
        for (Entity entity : f_91073_.m_104735_()) {
            EntityRendererProvider<?> provider = EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(entity.getType());
            if (provider != null) {
                ((EntityRenderer<Entity>) renderers.computeIfAbsent(entity.getType(), type -> provider.create(new EntityRendererProvider.Context())))
                        .m_7392_(entity, 0.0F, 0.0F, new PoseStack(), null, 0);
            }
        }
        gui = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(gui));
    }
}
