// Stand-in for Minecraft.
package net.minecraft.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Any strings are accepted here; Minecraft rejects invalid characters with a
 * ResourceLocationException.
 */
public record ResourceLocation(String namespace, String path) {
    public String read() {
        try (InputStream in = ResourceLocation.class.getResourceAsStream("/assets/" + namespace + "/" + path)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + this);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
