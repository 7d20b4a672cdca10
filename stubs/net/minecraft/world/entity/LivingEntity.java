// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.Objects;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private float health;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = Objects.requireNonNull(AttributeSupplier.BY_TYPE.get(type), "no attributes for this type");
        health = (float) attribute(Attributes.f_22276_);
    }

    public double attribute(Attribute attribute) { return attributes.values().getOrDefault(attribute, 0.0D); }
    public float getHealth() { return health; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }

    /**
     * Takes the raw amount on every call; Minecraft also applies armor, invulnerability ticks and
     * Forge damage events.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (!m_6084_()) {
            return false;
        }
        health -= amount;
        if (source.attacker() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTimestamp = tickCount;
        }
        if (health <= 0.0F) {
            die(source);
        }
        return true;
    }

    protected void die(DamageSource source) { m_7472_(source, 0, true); }
    protected void m_7472_(DamageSource damageSource, int lootingLevel, boolean recentlyHit) { }
    public LivingEntity m_21188_() { return lastHurtByMob; }
    public int m_21213_() { return lastHurtByMobTimestamp; }

    public boolean m_6779_(LivingEntity target) {
        return target.m_6084_() && !target.m_5833_() && !(target instanceof Player player && player.m_7500_());
    }

    /**
     * Shares the level's random here; Minecraft gives each entity its own.
     */
    public RandomSource m_217043_() { return m_9236_().m_213780_(); }
}
