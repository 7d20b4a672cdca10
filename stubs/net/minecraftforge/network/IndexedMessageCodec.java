// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;

public final class IndexedMessageCodec {
    public record MessageHandler<MSG>(int index, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
        /**
         * Encodes and decodes at once in-process; nothing crosses a connection.
         */
        public void deliver(MSG message) {
            FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
            encoder.accept(message, buffer);
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(buffer), () -> context);
        }
    }
}
