package com.valbevia.thelong;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbevia.thelong.entity.ModEntities;
import com.valbevia.thelong.entity.TheLongEntity;
import com.valbevia.thelong.item.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class ServerJobsTest {
    private static double horizontalDistance(TheLongEntity theLong, ServerPlayer player) {
        return Math.hypot(theLong.m_20185_() - player.m_20185_(), theLong.m_20189_() - player.m_20189_());
    }

    private static ItemStack giveHearts(ServerPlayer player, int count) {
        ItemStack hearts = new ItemStack(ModItems.THE_LONG_HEART.get(), count);
        player.hands.put(InteractionHand.MAIN_HAND, hearts);
        return hearts;
    }

    @Test
    void nightSpawnPutsOneTheLongOnTheGroundNearThePlayerAndMarksTheNight() throws Exception {
        TestWorld world = new TestWorld(Level.f_46428_, 13000L);
        world.ticks(1);
        TheLongEntity theLong = world.theLongs().get(0);
        assertEquals(1, world.theLongs().size());
        double distance = horizontalDistance(theLong, world.player);
        assertTrue(distance > 23.0D && distance < 37.5D, "distance " + distance);
        assertEquals(64.0D, theLong.m_20186_());
        assertTrue(world.player.getPersistentData().m_128441_("TheLongLastSpawnNight"));
    }

    @Test
    void nightSpawnSkipsDaySpectatorsOtherDimensionsLiquidAndASecondTimeANight() throws Exception {
        TestWorld nether = new TestWorld(new ResourceKey<>(new ResourceLocation("minecraft", "the_nether")), 13000L);
        TestWorld spectator = new TestWorld(Level.f_46428_, 13000L);
        spectator.player.setGameMode(GameType.SPECTATOR);
        for (TestWorld world : List.of(new TestWorld(), nether, spectator)) {
            world.ticks(41);
            assertEquals(List.of(), world.theLongs());
        }

        TestWorld world = new TestWorld(Level.f_46428_, 13000L);
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                world.level.liquids.add(new BlockPos(x, 64, z));
            }
        }
        world.ticks(1);
        assertEquals(List.of(), world.theLongs());
        world.level.liquids.clear();
        world.ticks(20);
        assertEquals(1, world.theLongs().size());

        world.theLongs().get(0).m_146870_();
        world.ticks(60);
        assertEquals(List.of(), world.theLongs());
        world.level.dayTime += 24000L;
        world.ticks(20);
        assertEquals(1, world.theLongs().size());
    }

    @Test
    void observesSevenSecondsWithoutAttackingThenHuntsAndHits() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(10.5D, 0.5D);
        world.ticks(140);
        assertEquals(10.5D, theLong.m_20185_());
        assertSame(world.player, theLong.m_21563_().lookAt);
        assertNull(theLong.m_5448_());
        assertEquals(20.0F, world.player.getHealth());
        world.ticks(1);
        assertSame(world.player, theLong.m_5448_());
        world.ticks(30);
        assertEquals(12.0F, world.player.getHealth());
    }

    @Test
    void untamedVanishesAfterItsLifetimeOrFarFromPlayersButTamedStays() throws Exception {
        TestWorld world = new TestWorld();
        world.player.setGameMode(GameType.CREATIVE);
        TheLongEntity untamed = world.spawn(10.5D, 0.5D);
        world.ticks(1199);
        assertEquals(List.of(untamed), world.theLongs());
        world.ticks(1);
        assertEquals(List.of(), world.theLongs());

        TheLongEntity tamed = world.spawn(-10.5D, 0.5D);
        giveHearts(world.player, 1);
        tamed.m_6071_(world.player, InteractionHand.MAIN_HAND);
        world.ticks(1300);
        world.player.m_7678_(500.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        TheLongEntity far = world.spawn(0.5D, 0.5D);
        world.ticks(1);
        assertEquals(List.of(tamed), world.theLongs());
    }

    @Test
    void heartTamesForThePlayerThenItFollowsItsOwner() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(10.5D, 0.5D);
        ItemStack hearts = giveHearts(world.player, 2);
        world.ticks(150);
        assertSame(world.player, theLong.m_5448_());
        assertEquals(InteractionResult.CONSUME, theLong.m_6071_(world.player, InteractionHand.MAIN_HAND));
        assertTrue(theLong.isTamed());
        assertSame(world.player, theLong.getOwner());
        assertEquals(1, hearts.count);
        assertEquals(List.of(ParticleTypes.f_123750_), world.level.particles);
        assertTrue(world.level.sounds.contains(SoundEvents.f_12275_));
        assertNull(theLong.m_5448_());

        world.player.m_7678_(30.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.ticks(100);
        double distance = horizontalDistance(theLong, world.player);
        assertTrue(distance <= 3.0D && distance > 2.0D, "distance " + distance);
    }

    @Test
    void heartRulesCreativeKeepsItAndASecondHeartChangesNothing() throws Exception {
        TestWorld world = new TestWorld();
        world.player.setGameMode(GameType.CREATIVE);
        TheLongEntity theLong = world.spawn(10.5D, 0.5D);
        ItemStack hearts = giveHearts(world.player, 1);
        theLong.m_6071_(world.player, InteractionHand.MAIN_HAND);
        assertEquals(1, hearts.count);

        ServerPlayer other = new ServerPlayer(world.level);
        world.level.m_7967_(other);
        ItemStack otherHearts = giveHearts(other, 1);
        assertEquals(InteractionResult.PASS, theLong.m_6071_(other, InteractionHand.MAIN_HAND));
        assertEquals(1, otherHearts.count);
        assertSame(world.player, theLong.getOwner());
    }

    @Test
    void tamedTargetsNoFriendButDefendsItsOwnerFightsBackAndHuntsMonsters() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity tamed = world.spawn(3.5D, 0.5D);
        giveHearts(world.player, 1);
        tamed.m_6071_(world.player, InteractionHand.MAIN_HAND);
        TheLongEntity otherTamed = world.spawn(4.5D, 0.5D);
        giveHearts(world.player, 1);
        otherTamed.m_6071_(world.player, InteractionHand.MAIN_HAND);
        ServerPlayer stranger = new ServerPlayer(world.level);
        AbstractVillager villager = new AbstractVillager(TestWorld.type(), world.level) { };
        Animal animal = new Animal(TestWorld.type(), world.level) { };
        for (var friend : List.of(world.player, stranger, villager, animal, otherTamed)) {
            assertFalse(tamed.m_6779_(friend));
        }

        PathfinderMob attacker = new PathfinderMob(TestWorld.type(), world.level) { };
        attacker.m_7678_(2.5D, 64.0D, 2.5D, 0.0F, 0.0F);
        world.level.m_7967_(attacker);
        world.ticks(1);
        assertNull(tamed.m_5448_());
        world.player.hurt(new DamageSource(attacker), 1.0F);
        world.ticks(1);
        assertSame(attacker, tamed.m_5448_());

        world.ticks(60);
        assertFalse(attacker.m_6084_());
        PathfinderMob bully = new PathfinderMob(TestWorld.type(), world.level) { };
        world.level.m_7967_(bully);
        tamed.hurt(new DamageSource(bully), 1.0F);
        world.ticks(1);
        assertSame(bully, tamed.m_5448_());

        bully.m_146870_();
        TheLongEntity monster = world.spawn(-20.5D, 0.5D);
        world.ticks(2);
        assertSame(monster, tamed.m_5448_());
    }

    @Test
    void dyingDropsATootHalfOfTheTime() throws Exception {
        TestWorld world = new TestWorld();
        world.player.setGameMode(GameType.CREATIVE);
        for (int i = 0; i < 20; i++) {
            TheLongEntity theLong = world.spawn(5.5D, 0.5D);
            theLong.hurt(new DamageSource(world.player), 30.0F);
            theLong.hurt(new DamageSource(world.player), 30.0F);
            assertTrue(theLong.m_213877_());
        }
        long teeth = world.level.entities.stream()
                .filter(entity -> entity instanceof ItemEntity drop && drop.stack.item == ModItems.THE_LONG_TOOTH.get()).count();
        assertTrue(teeth >= 5 && teeth <= 15, "teeth " + teeth);
    }

    @Test
    void saveAndReloadKeepsTheLongsState() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(30.5D, 0.5D);
        world.ticks(200);
        giveHearts(world.player, 1);
        theLong.m_6071_(world.player, InteractionHand.MAIN_HAND);
        CompoundTag saved = theLong.save();
        TheLongEntity reloaded = ModEntities.THE_LONG.get().m_20615_(world.level);
        reloaded.load(saved);
        assertEquals(saved, reloaded.save());
        assertEquals(200, saved.m_128451_("TheLongLifetime"));
        assertTrue(saved.m_128471_("TheLongChaseJumpscareTriggered"));
        assertTrue(reloaded.isTamed());
        assertEquals(world.player.m_20148_(), reloaded.getOwnerUUID().orElseThrow());

        TheLongEntity untamed = world.spawn(30.5D, 0.5D);
        world.ticks(100);
        CompoundTag partway = untamed.save();
        TheLongEntity resumed = ModEntities.THE_LONG.get().m_20615_(world.level);
        resumed.load(partway);
        world.ticks(1);
        resumed.m_8119_();
        assertEquals(39, resumed.save().m_128451_("TheLongObservationTicks"));
    }

    @Test
    void loadedWithoutObservationKeyObservesTheFullSevenSeconds() throws Exception {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = ModEntities.THE_LONG.get().m_20615_(world.level);
        theLong.load(new CompoundTag());
        theLong.m_7678_(10.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.level.m_7967_(theLong);
        world.ticks(140);
        assertNull(theLong.m_5448_());
        world.ticks(1);
        assertSame(world.player, theLong.m_5448_());
    }
}
