// Stand-in for Forge's NetworkEvent: a client-side context that runs queued work at once.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public final class NetworkEvent {
    public static class Context {
        public boolean packetHandled;

        public CompletableFuture<Void> enqueueWork(Runnable task) {
            task.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) {
            packetHandled = handled;
        }
    }
}
