/*
 * Defines a night-spawning monster that, while untamed, watches a player for seven seconds, then
 * may hunt and despawns after a minute of life; feeding it a heart item tames it into an owner's
 * companion. Four synced data entries carry chase state, tame state and owner to the client, where
 * the animation controller reads them. The server tick drives the countdowns and sends up to three
 * one-shot jumpscare packets per entity. These one-shot flags are saved with the countdowns so
 * reloading neither resets nor replays them.
 */
package com.valbevia.thelong.entity;

import com.valbevia.thelong.entity.goal.FollowTheLongOwnerGoal;
import com.valbevia.thelong.entity.goal.ObservePlayerGoal;
import com.valbevia.thelong.entity.goal.OwnerDefendTargetGoal;
import com.valbevia.thelong.entity.goal.TamedAwareHurtByTargetGoal;
import com.valbevia.thelong.entity.goal.TamedHostileTargetGoal;
import com.valbevia.thelong.entity.goal.UntamedPlayerTargetGoal;
import com.valbevia.thelong.item.ModItems;
import com.valbevia.thelong.network.JumpscareType;
import com.valbevia.thelong.network.ModNetwork;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TheLongEntity extends Monster implements GeoEntity {
    /**
     * 1200 ticks, which is one minute at 20 ticks per second.
     */
    private static final int MAX_LIFETIME_TICKS = 20 * 60;
    /**
     * 140 ticks, or seven seconds, before an untamed one may start attacking.
     */
    private static final int OBSERVATION_DURATION_TICKS = 20 * 7;
    /**
     * Stored squared so it can be compared with a squared distance without a square root: 64 means
     * within 8 blocks.
     */
    private static final double PROXIMITY_JUMPSCARE_DISTANCE_SQUARED = 8.0D * 8.0D;

    private static final EntityDataAccessor<Boolean> CHASING = SynchedEntityData.m_135353_(TheLongEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> CHASE_TARGET_ID = SynchedEntityData.m_135353_(TheLongEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Boolean> TAMED = SynchedEntityData.m_135353_(TheLongEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Optional<UUID>> OWNER_UUID = SynchedEntityData.m_135353_(TheLongEntity.class, EntityDataSerializers.f_135041_);

    private static final RawAnimation IDLE_ANIMATION = RawAnimation.begin().thenLoop("animation.thelong.idle");
    private static final RawAnimation WALK_ANIMATION = RawAnimation.begin().thenLoop("animation.thelong.walk");
    private static final RawAnimation CHASE_ANIMATION = RawAnimation.begin().thenLoop("animation.thelong.chase");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private int lifetimeTicks;
    /**
     * Starts full so a new entity observes first; reading saved data may overwrite it.
     */
    private int observationTicks = OBSERVATION_DURATION_TICKS;
    private boolean hasTriggeredChaseJumpscare;
    private boolean hasTriggeredProximityJumpscare;
    private boolean hasTriggeredLethalJumpscare;

    public TheLongEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Gives the four synced entries their starting values; -1 in CHASE_TARGET_ID means no
        // player is chased.
        this.f_19804_.m_135372_(CHASING, false);
        this.f_19804_.m_135372_(CHASE_TARGET_ID, -1);
        this.f_19804_.m_135372_(TAMED, false);
        this.f_19804_.m_135372_(OWNER_UUID, Optional.empty());
    }

    @Override
    protected void m_8099_() {
        // Goals with lower numbers take precedence; observing ranks above melee, which ranks above
        // following the owner and wandering.
        this.f_21345_.m_25352_(0, new ObservePlayerGoal(this, 48.0D));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.28D, false));
        this.f_21345_.m_25352_(2, new FollowTheLongOwnerGoal(this, 1.2D, 6.0F, 3.0F));
        this.f_21345_.m_25352_(3, new WaterAvoidingRandomStrollGoal(this, 0.9D));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 32.0F));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // The four target goals live in a separate selector with their own ranking.
        this.f_21346_.m_25352_(1, new OwnerDefendTargetGoal(this));
        this.f_21346_.m_25352_(2, new TamedAwareHurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new TamedHostileTargetGoal(this));
        this.f_21346_.m_25352_(4, new UntamedPlayerTargetGoal(this));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22279_, 0.35D)
                .m_22268_(Attributes.f_22277_, 48.0D)
                .m_22268_(Attributes.f_22278_, 0.5D);
    }

    public static boolean canSpawn(
            EntityType<TheLongEntity> entityType,
            ServerLevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random
    ) {
        // Spawning is allowed only at night, then the usual monster light and spawn rules.
        if (!level.m_6018_().m_46462_()) {
            return false;
        }

        if (!Monster.m_219009_(level, pos, random)) {
            return false;
        }

        // Reached only when it is night and the light check passed.
        return Monster.m_219013_(entityType, level, spawnType, pos, random);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Everything below runs on the server only; the client learns the result through the
        // synced entries.
        if (this.m_9236_().f_46443_) {
            return;
        }

        // Untamed ones only watch for a while and vanish after their lifetime runs out
        if (!isTamed()) {
            // Worked example: observation hits 0 at tick 140 and lifetime reaches 1200 at tick
            // 1200, so an untamed one can attack for at most 1060 ticks.
            if (this.observationTicks > 0) {
                this.observationTicks--;
            }

            this.lifetimeTicks++;
            if (this.lifetimeTicks >= MAX_LIFETIME_TICKS) {
                // Returns right away so no jumpscare or synced update is produced by an entity
                // being removed.
                this.m_146870_();
                return;
            }
        }

        LivingEntity currentTarget = this.m_5448_();
        // Counts any living target, not only players, so CHASING can be true while CHASE_TARGET_ID
        // stays -1.
        boolean chasing = currentTarget != null && currentTarget.m_6084_();
        if (!isTamed() && currentTarget instanceof ServerPlayer player) {
            // Each jumpscare flag is set before sending and never cleared, so each type goes out
            // at most once per entity.
            if (!this.hasTriggeredChaseJumpscare) {
                this.hasTriggeredChaseJumpscare = true;
                ModNetwork.sendJumpscare(player, JumpscareType.CHASE_START);
            }

            // A player 7 blocks away gives 49, which is at most 64, so this fires.
            if (!this.hasTriggeredProximityJumpscare && this.m_20280_(player) <= PROXIMITY_JUMPSCARE_DISTANCE_SQUARED) {
                this.hasTriggeredProximityJumpscare = true;
                ModNetwork.sendJumpscare(player, JumpscareType.PROXIMITY);
            }
        }

        this.f_19804_.m_135381_(CHASING, chasing);
        // Only a player's id is published, which lets isChasingPlayer match the local player on
        // the client.
        this.f_19804_.m_135381_(CHASE_TARGET_ID, currentTarget instanceof Player ? currentTarget.m_19879_() : -1);
    }

    public boolean isChasing() {
        return this.f_19804_.m_135370_(CHASING);
    }

    public boolean isChasingPlayer(int playerId) {
        // Requires both a live target and a matching id, so a stale id is ignored once CHASING
        // drops.
        return isChasing() && this.f_19804_.m_135370_(CHASE_TARGET_ID) == playerId;
    }

    public boolean isTamed() {
        return this.f_19804_.m_135370_(TAMED);
    }

    public boolean isObserving() {
        // Tamed ones never count as observing, even if observationTicks were still positive.
        return !isTamed() && this.observationTicks > 0;
    }

    public boolean canStartAttacking() {
        return isTamed() || this.observationTicks <= 0;
    }

    public Optional<UUID> getOwnerUUID() {
        return this.f_19804_.m_135370_(OWNER_UUID);
    }

    public Player getOwner() {
        // Resolves the stored UUID against players in this level and yields null when no owner is
        // set or none is found.
        return getOwnerUUID().map(this.m_9236_()::m_46003_).orElse(null);
    }

    public boolean isOwnedBy(LivingEntity entity) {
        // False for a null entity and whenever no owner UUID is stored.
        return entity != null
                && getOwnerUUID().map(ownerUUID -> ownerUUID.equals(entity.m_20148_())).orElse(false);
    }

    private void tame(Player player) {
        this.f_19804_.m_135381_(TAMED, true);
        this.f_19804_.m_135381_(OWNER_UUID, Optional.of(player.m_20148_()));
        // Zeroing the countdown lets canStartAttacking hold without waiting, and the cleared
        // target stops any chase already under way.
        this.observationTicks = 0;
        this.m_6710_(null);
        this.m_21530_();

        // Particles are spawned only on a server level, at 70% of the body height.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_123750_,
                    this.m_20185_(),
                    this.m_20186_() + this.m_20206_() * 0.7D,
                    this.m_20189_(),
                    8,
                    0.5D,
                    0.8D,
                    0.5D,
                    0.0D
            );
        }

        this.m_5496_(SoundEvents.f_12275_, 1.0F, 0.8F);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack heldItem = player.m_21120_(hand);
        // Applies only to an untamed one; tamed ones fall through to the normal interaction.
        if (heldItem.m_150930_(ModItems.THE_LONG_HEART.get()) && !isTamed()) {
            if (!this.m_9236_().f_46443_) {
                tame(player);
                // A heart is consumed only when the player's ability flag does not exempt it.
                if (!player.m_150110_().f_35937_) {
                    heldItem.m_41774_(1);
                }
            }

            // Both sides report the interaction as handled, so the call below is skipped while the
            // server does the taming.
            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }

        return super.m_6071_(player, hand);
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Never attacks its owner, any tamed one of its kind, or, once tamed, players, villagers
        // and animals; all other targets go to the usual check.
        boolean friendlyTheLong = target instanceof TheLongEntity otherLong && otherLong.isTamed();
        boolean protectedType = isTamed()
                && (target instanceof Player || target instanceof AbstractVillager || target instanceof Animal);
        return !isOwnedBy(target) && !friendlyTheLong && !protectedType && super.m_6779_(target);
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        // Tamed ones are kept regardless of how far away the nearest player is.
        return !isTamed() && super.m_6785_(distanceToClosestPlayer);
    }

    @Override
    public boolean m_7327_(Entity target) {
        // The lethal jumpscare is checked after the hit so the player's alive state reflects this
        // blow.
        boolean hurtTarget = super.m_7327_(target);
        // Fires only when this hit landed and left the player dead, and only once per entity.
        if (hurtTarget
                && !isTamed()
                && !this.hasTriggeredLethalJumpscare
                && target instanceof ServerPlayer player
                && !player.m_6084_()) {
            this.hasTriggeredLethalJumpscare = true;
            ModNetwork.sendJumpscare(player, JumpscareType.LETHAL_HIT);
        }

        return hurtTarget;
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int lootingLevel, boolean recentlyHit) {
        super.m_7472_(damageSource, lootingLevel, recentlyHit);
        // The random float is below 0.5 about half the time, giving a 50% tooth drop on top of the
        // usual loot.
        if (this.m_217043_().m_188501_() < 0.5F) {
            this.m_19998_(ModItems.THE_LONG_TOOTH.get());
        }
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("TheLongLifetime", this.lifetimeTicks);
        tag.m_128405_("TheLongObservationTicks", this.observationTicks);
        tag.m_128379_("TheLongChaseJumpscareTriggered", this.hasTriggeredChaseJumpscare);
        tag.m_128379_("TheLongProximityJumpscareTriggered", this.hasTriggeredProximityJumpscare);
        tag.m_128379_("TheLongLethalJumpscareTriggered", this.hasTriggeredLethalJumpscare);
        tag.m_128379_("TheLongTamed", isTamed());
        // The owner key is written only when an owner exists; reading checks for it.
        getOwnerUUID().ifPresent(ownerUUID -> tag.m_128362_("TheLongOwner", ownerUUID));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.lifetimeTicks = tag.m_128451_("TheLongLifetime");
        // Without this check an absent key would read as 0 and an entity loaded from older data
        // could attack at once.
        if (tag.m_128441_("TheLongObservationTicks")) {
            this.observationTicks = tag.m_128451_("TheLongObservationTicks");
        }
        this.hasTriggeredChaseJumpscare = tag.m_128471_("TheLongChaseJumpscareTriggered");
        this.hasTriggeredProximityJumpscare = tag.m_128471_("TheLongProximityJumpscareTriggered");
        this.hasTriggeredLethalJumpscare = tag.m_128471_("TheLongLethalJumpscareTriggered");
        // Tame state and owner are restored through the synced entries so the client sees them
        // after loading.
        this.f_19804_.m_135381_(TAMED, tag.m_128471_("TheLongTamed"));
        this.f_19804_.m_135381_(OWNER_UUID, tag.m_128403_("TheLongOwner") ? Optional.of(tag.m_128342_("TheLongOwner")) : Optional.empty());
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 4 is the number of ticks used to blend between animations.
        controllers.add(new AnimationController<>(this, "movement", 4, this::movementAnimation));
    }

    private PlayState movementAnimation(AnimationState<TheLongEntity> state) {
        // Chase only plays while moving; a chasing entity standing still shows the idle loop.
        if (isChasing() && state.isMoving()) {
            return state.setAndContinue(CHASE_ANIMATION);
        }
        if (state.isMoving()) {
            return state.setAndContinue(WALK_ANIMATION);
        }
        return state.setAndContinue(IDLE_ANIMATION);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
