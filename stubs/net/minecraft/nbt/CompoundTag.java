// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public record CompoundTag(Map<String, Object> values) {
    public CompoundTag() { this(new HashMap<>()); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    /**
     * A key that holds another type throws ClassCastException here; Minecraft's CompoundTag
     * getters return the default instead.
     */
    public int m_128451_(String key) { return (int) values.getOrDefault(key, 0); }
    public void m_128356_(String key, long value) { values.put(key, value); }
    public long m_128454_(String key) { return (long) values.getOrDefault(key, 0L); }
    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return (boolean) values.getOrDefault(key, false); }
    public void m_128362_(String key, UUID value) { values.put(key, value); }
    public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
    public UUID m_128342_(String key) { return (UUID) values.get(key); }
}
