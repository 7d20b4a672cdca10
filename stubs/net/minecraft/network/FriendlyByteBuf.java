// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }

    public FriendlyByteBuf m_130068_(Enum<?> value) {
        // Writes a fixed four-byte int; Minecraft writes a VarInt.
        source.writeInt(value.ordinal());
        return this;
    }

    public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[source.readInt()]; }
}
