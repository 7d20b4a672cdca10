// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl lookControl = new LookControl();
    private LivingEntity target;
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) {
            m_8099_();
        }
    }

    protected void m_8099_() { }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_ || !m_6084_()) {
            return;
        }
        // Passes the fixed 128 squared rather than the player's real distance and despawns at
        // once; Minecraft also despawns at random beyond 32 blocks.
        if (!persistenceRequired && m_9236_().m_45930_(this, 128.0D) == null && m_6785_(128.0D * 128.0D)) {
            m_146870_();
            return;
        }
        f_21346_.tick();
        f_21345_.tick();
        navigation.tick();
    }

    public boolean m_6785_(double distanceToClosestPlayer) { return true; }
    public void m_21530_() { persistenceRequired = true; }
    public LivingEntity m_5448_() { return target; }
    public void m_6710_(LivingEntity target) { this.target = target; }
    public PathNavigation m_21573_() { return navigation; }
    public LookControl m_21563_() { return lookControl; }
    public int m_8132_() { return 40; }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    /**
     * Deals only the attribute value; Minecraft also adds enchantment bonuses and knockback.
     */
    public boolean m_7327_(Entity target) {
        return target instanceof LivingEntity living && living.hurt(new DamageSource(this), (float) attribute(Attributes.f_22281_));
    }

    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, SpawnGroupData spawnData, CompoundTag tag) {
        return spawnData;
    }

    @Override
    protected void die(DamageSource source) {
        super.die(source);
        m_146870_();
    }
}
