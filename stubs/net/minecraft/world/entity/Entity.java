// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public abstract class Entity {
    private static int nextId;
    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final EntityType<?> type;
    private final Level level;
    private final CompoundTag persistentData = new CompoundTag();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public double x, y, z, xo, zo;
    public int tickCount;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() { }

    public void m_8119_() {
        xo = x;
        zo = z;
        tickCount++;
    }

    public EntityType<?> getType() { return type; }
    public int m_19879_() { return id; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public float m_20206_() { return type.height; }

    /**
     * Both rotations are ignored here.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = xo = x;
        this.y = y;
        this.z = zo = z;
    }

    public double m_20280_(Entity other) {
        double dx = m_20185_() - other.m_20185_();
        double dy = m_20186_() - other.m_20186_();
        double dz = m_20189_() - other.m_20189_();
        return dx * dx + dy * dy + dz * dz;
    }

    public AABB m_20191_() {
        double half = type.width / 2.0D;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public boolean m_6084_() { return !removed; }
    public boolean m_5833_() { return false; }
    public boolean m_213877_() { return removed; }
    public void m_146870_() { removed = true; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.sounds.add(sound); }

    /**
     * Spawns even on a client level, exactly at the entity and with no pickup delay; Minecraft
     * returns null on the client.
     */
    public ItemEntity m_19998_(ItemLike item) {
        ItemEntity drop = new ItemEntity(level, x, y, z, new ItemStack(item.m_5456_(), 1));
        level.m_7967_(drop);
        return drop;
    }

    /**
     * Only the subclass data is written; Minecraft also stores position, UUID and Forge's
     * persistent data.
     */
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) { m_7378_(tag); }
    protected void m_7380_(CompoundTag tag) { }
    protected void m_7378_(CompoundTag tag) { }
}
