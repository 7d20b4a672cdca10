// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/**
 * Id and position are read from the wrapped server player. Minecraft's local player is its own
 * entity, moved on the client and synced with the server.
 */
public class LocalPlayer extends Entity {
    private final ServerPlayer player;

    public LocalPlayer(ClientLevel level, ServerPlayer player) {
        super(EntityType.PLAYER, level);
        this.player = player;
    }

    @Override
    public int m_19879_() { return player.m_19879_(); }

    @Override
    public double m_20185_() { return player.m_20185_(); }

    @Override
    public double m_20186_() { return player.m_20186_(); }

    @Override
    public double m_20189_() { return player.m_20189_(); }
}
