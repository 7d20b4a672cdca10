package com.valbevia.thelong.network;

import com.valbevia.thelong.client.ClientJumpscareOverlay;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkEvent;

/**
 * Tells one client which jumpscare to show.
 */
public final class JumpscarePacket {
    private final JumpscareType type;

    public JumpscarePacket(JumpscareType type) {
        this.type = type;
    }

    /**
     * Decode must read back exactly what this writes, in the same order.
     */
    public void encode(FriendlyByteBuf buffer) {
        buffer.m_130068_(type);
    }

    public static JumpscarePacket decode(FriendlyByteBuf buffer) {
        return new JumpscarePacket(buffer.m_130066_(JumpscareType.class));
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // The overlay is client code, reached only on the client so a dedicated server never loads it.
        context.get().enqueueWork(() -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> () -> ClientJumpscareOverlay.trigger(type)));
        // Marked handled at once; the queued work runs later on the main thread.
        context.get().setPacketHandled(true);
    }
}
