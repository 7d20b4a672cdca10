// Stand-in for Minecraft.
package net.minecraft.client.server;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** The game's part: one overworld with one survival player at 0.5, 64, 0.5, the client joined to it. */
public class IntegratedServer {
    public final ServerLevel level;
    public final ServerPlayer player;
    public final Minecraft client = Minecraft.m_91087_();

    public IntegratedServer(long seed, long dayTime) {
        level = new ServerLevel(seed);
        level.dayTime = dayTime;
        player = new ServerPlayer(level);
        player.m_7678_(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        level.m_7967_(player);
        client.paused = false;
        client.soundManager.playing.clear();
        client.musicManager.playing = true;
        client.f_91073_ = new ClientLevel(level);
        client.f_91074_ = new LocalPlayer(client.f_91073_, player);
    }

    /** One server tick (none while paused), one client tick and one frame. */
    public void tick() {
        if (!client.paused) {
            level.tick();
        }
        client.tick();
        client.frame();
    }
}
