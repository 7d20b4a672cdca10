// Stand-in for Forge.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public final class NetworkEvent {
    public static class Context {
        /**
         * Runs the task at once; Forge queues it.
         */
        public CompletableFuture<Void> enqueueWork(Runnable task) {
            task.run();
            return CompletableFuture.completedFuture(null);
        }

        public void setPacketHandled(boolean handled) { }
    }
}
