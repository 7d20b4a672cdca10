/*
 * Sets up the thelong:main Forge channel and sends a JumpscarePacket to one chosen player;
 * register must run before sendJumpscare so the packet has an id.
 */
package com.valbevia.thelong.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {

    private static final String PROTOCOL_VERSION = "2";
    /**
     * Both sides require an exact version match, so peers with differing strings cannot use this
     * channel.
     */
    private static final SimpleChannel CHANNEL = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("thelong", "main"))
        .networkProtocolVersion(() -> PROTOCOL_VERSION)
        .clientAcceptedVersions(PROTOCOL_VERSION::equals)
        .serverAcceptedVersions(PROTOCOL_VERSION::equals)
        .simpleChannel();

    private ModNetwork() {
    }

    public static void register() {
        // Id 0 must match on client and server.
        CHANNEL.registerMessage(0, JumpscarePacket.class, JumpscarePacket::encode, JumpscarePacket::decode, JumpscarePacket::handle);
    }

    public static void sendJumpscare(ServerPlayer player, JumpscareType type) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new JumpscarePacket(type));
    }
}
