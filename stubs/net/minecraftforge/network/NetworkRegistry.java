// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
    public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new HashMap<>();

    public static class ChannelBuilder {
        private final SimpleChannel channel = new SimpleChannel();

        public static ChannelBuilder named(ResourceLocation name) {
            ChannelBuilder builder = new ChannelBuilder();
            CHANNELS.put(name, builder.channel);
            return builder;
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            channel.version = version.get();
            return this;
        }

        /**
         * Version predicates are ignored, so no version mismatch is ever rejected, unlike Forge's
         * connection check.
         */
        public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { return this; }
        public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { return this; }

        public SimpleChannel simpleChannel() { return channel; }
    }
}
