// Stand-in for Forge.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.IndexedMessageCodec;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    public String version;
    public final Map<Class<?>, IndexedMessageCodec.MessageHandler<?>> messages = new HashMap<>();

    public <MSG> IndexedMessageCodec.MessageHandler<MSG> registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        IndexedMessageCodec.MessageHandler<MSG> message = new IndexedMessageCodec.MessageHandler<>(index, encoder, decoder, handler);
        messages.put(type, message);
        return message;
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        Minecraft client = Minecraft.m_91087_();
        // Delivers in-process, only to the local player; Forge sends over the network.
        if (client.f_91074_ != null && client.f_91074_.m_19879_() == target.player().m_19879_()) {
            ((IndexedMessageCodec.MessageHandler<MSG>) messages.get(message.getClass())).deliver(message);
        }
    }
}
