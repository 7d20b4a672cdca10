// Stand-in for Minecraft.
package net.minecraft.client.multiplayer;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /**
     * Shares the server level's entity list, where Minecraft's client level holds its own entities
     * synced over the network.
     */
    public ClientLevel(ServerLevel server) { super(true, server.entities, server.m_213780_()); }
    public Iterable<Entity> m_104735_() { return List.copyOf(entities); }
}
