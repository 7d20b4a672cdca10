/*
 * Drives the mod through JUnit in an in-process server-and-client world. Each test builds its own
 * TestWorld, spawns the_long entities at fixed spots, advances ticks, and checks registries,
 * spawning, observing and hunting, taming, drops, saving, jumpscare overlays, chase music and
 * rendering. TestWorld loads the mod in its constructor and adds helpers for spawning at y 64,
 * taming with two hearts, and listing the_longs. The helpers sounds, shown, music and animation
 * read back what the client side recorded.
 */
package com.valbevia.thelong;

import static org.junit.jupiter.api.Assertions.*;

import com.valbevia.thelong.client.TheLongRenderer;
import com.valbevia.thelong.client.sound.TheLongChaseMusic;
import com.valbevia.thelong.entity.ModEntities;
import com.valbevia.thelong.entity.TheLongEntity;
import com.valbevia.thelong.item.ModItems;
import com.valbevia.thelong.network.JumpscarePacket;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.joml.Vector3f;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** What the mod does in play, then the rules it rests on. */
class TheLongModTest {
    /**
     * Builds ids in the thelong namespace, used for the registry lookups below.
     */
    private static ResourceLocation name(String path) {
        return new ResourceLocation("thelong", path);
    }

    @Test
    void loadingRegistersEntitySoundsItemsAttributesSpawnRuleChannelAndRenderer() {
        TestWorld world = new TestWorld(13000L);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.entries.get(name("the_long"));
        // Category, width and height are compared as one list, so a failure shows all three.
        assertEquals(List.of(MobCategory.MONSTER, 0.8F, 3.8F), List.of(type.category, type.width, type.height));
        for (String sound : List.of("the_long_death_jumpscare", "the_long_hello", "the_long_chase_music")) {
            assertEquals(name(sound), ForgeRegistries.SOUND_EVENTS.entries.get(name(sound)).location());
        }
        assertEquals(ModItems.THE_LONG_TOOTH.get(), ForgeRegistries.ITEMS.entries.get(name("the_long_tooth")));
        assertEquals(16, ForgeRegistries.ITEMS.entries.get(name("the_long_heart")).maxStackSize);
        // The attribute values are compared as a whole map, so an extra or missing attribute fails
        // as well as a wrong value.
        assertEquals(Map.of(Attributes.f_22276_, 60.0D, Attributes.f_22281_, 8.0D, Attributes.f_22279_, 0.35D,
                Attributes.f_22277_, 48.0D, Attributes.f_22278_, 0.5D), AttributeSupplier.BY_TYPE.get(type).values());

        SpawnPlacements.Data placement = SpawnPlacements.PLACEMENTS.get(type);
        assertEquals(List.of(SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES), List.of(placement.type(), placement.heightmap()));
        BlockPos ground = new BlockPos(10, 64, 10);
        // Tests a natural spawn at pos, passing a null random source.
        Predicate<BlockPos> spawns = pos -> placement.predicate().test(type, world.level, MobSpawnType.NATURAL, pos, null);
        assertTrue(spawns.test(ground));
        // Open ground at day time 13000 passes. A light at the spot blocks the spawn, and so does
        // day time 6000 with no light.
        world.level.lights.add(ground);
        assertFalse(spawns.test(ground));
        world.level.lights.clear();
        world.level.dayTime = 6000L;
        assertFalse(spawns.test(ground));

        SimpleChannel channel = NetworkRegistry.CHANNELS.get(name("main"));
        assertEquals("2", channel.version);
        assertEquals(0, channel.messages.get(JumpscarePacket.class).index());
        // The registered provider is called with a null context, so the TheLongRenderer
        // constructor runs here with no context.
        assertTrue(EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(type).create(null) instanceof TheLongRenderer);
    }

    @Test
    void creativeTabListsToothAndHeartInTheOneTabItNames() {
        // Built only for its constructor, which loads the mod.
        new TestWorld();
        assertEquals(List.of(ModItems.THE_LONG_TOOTH.get(), ModItems.THE_LONG_HEART.get()), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256968_));
        // The combat tab stays empty, so the two items appear in one tab only.
        assertEquals(List.of(), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.COMBAT));
    }

    /**
     * Makes an unregistered MISC type, sized 0.6 by 1.8, that reuses the player's attribute
     * supplier so that mobs of that type can be constructed.
     */
    private static <T extends Entity> EntityType<T> otherType() {
        EntityType<T> type = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F);
        AttributeSupplier.BY_TYPE.put(type, AttributeSupplier.BY_TYPE.get(EntityType.PLAYER));
        return type;
    }

    @Test
    void nightSpawnPutsOneTheLongOnTheGround24To36BlocksAwayAndMarksTheNight() {
        TestWorld world = new TestWorld(13000L);
        world.ticks(1);
        TheLongEntity theLong = world.theLongs().get(0);
        // Distance is measured horizontally from 0.5, 0.5. The bounds are slightly wider than the
        // 24 to 36 in the test name, and y must be exactly 64.
        double distance = Math.hypot(theLong.m_20185_() - 0.5D, theLong.m_20189_() - 0.5D);
        assertTrue(distance > 23.0D && distance < 37.5D && theLong.m_20186_() == 64.0D);
        // TheLongLastSpawnNight in the player's persistent data records that this night has had
        // its spawn.
        assertTrue(world.player.getPersistentData().m_128441_("TheLongLastSpawnNight"));
    }

    @Test
    void noNightSpawnByDayInOtherDimensionsForSpectatorsInLiquidOrTwiceANight() {
        TestWorld nether = new TestWorld(13000L);
        nether.level.dimension = new ResourceKey<>(new ResourceLocation("minecraft", "the_nether"));
        TestWorld spectator = new TestWorld(13000L);
        spectator.player.setGameMode(GameType.SPECTATOR);
        // new TestWorld() starts at day time 1000. Forty-one ticks by day, in the nether or as a
        // spectator spawn nothing.
        for (TestWorld world : List.of(new TestWorld(), nether, spectator)) {
            world.ticks(41);
            assertEquals(List.of(), world.theLongs());
        }

        TestWorld world = new TestWorld(13000L);
        // Liquid at y 64 over the 81 by 81 square from -40 to 40 covers the whole spawn ring, so
        // the first tick finds no ground.
        for (int x = -40; x <= 40; x++) {
            for (int z = -40; z <= 40; z++) {
                world.level.liquids.add(new BlockPos(x, 64, z));
            }
        }
        world.ticks(1);
        assertEquals(List.of(), world.theLongs());
        world.level.liquids.clear();
        // Once the liquid is cleared, a spawn comes within 20 ticks.
        world.ticks(20);
        world.theLongs().get(0).m_146870_();
        // After that the_long is removed, 60 more ticks of the same night bring no replacement.
        world.ticks(60);
        assertEquals(List.of(), world.theLongs());
        // Adding 24000 moves to the next day's night, so one spawn is allowed again.
        world.level.dayTime += 24000L;
        world.ticks(20);
        assertEquals(1, world.theLongs().size());
    }

    @Test
    void observesSevenSecondsWithoutAttackingThenHuntsAndHits() {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(10.5D, 0.5D);
        // 140 ticks are 7 seconds at 20 ticks a second. The_long stays at x 10.5, looks at the
        // player and has no target.
        world.ticks(140);
        assertEquals(10.5D, theLong.m_20185_());
        assertSame(world.player, theLong.m_21563_().lookAt);
        assertNull(theLong.m_5448_());
        // The target is set on the 141st tick.
        world.ticks(1);
        assertSame(world.player, theLong.m_5448_());
        world.ticks(30);
        assertEquals(12.0F, world.player.getHealth());
    }

    @Test
    void untamedVanishesAfterItsLifetimeOrFarFromPlayersButTamedStays() {
        TestWorld world = new TestWorld();
        world.player.setGameMode(GameType.CREATIVE);
        TheLongEntity untamed = world.spawn(10.5D, 0.5D);
        // An untamed the_long lives 1200 ticks: it is still there after 1199 and gone on the
        // 1200th.
        world.ticks(1199);
        assertEquals(List.of(untamed), world.theLongs());
        world.ticks(1);
        assertEquals(List.of(), world.theLongs());

        TheLongEntity tamed = world.spawn(-10.5D, 0.5D);
        world.tame(tamed, world.player);
        // The tamed one outlives 1200 ticks. After the player moves 500 blocks away, a new untamed
        // one near the origin vanishes within a tick while the tamed one stays.
        world.ticks(1300);
        world.player.m_7678_(500.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        world.spawn(0.5D, 0.5D);
        world.ticks(1);
        assertEquals(List.of(tamed), world.theLongs());
    }

    @Test
    void heartTamesForThePlayerWhoIsThenFollowed() {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(10.5D, 0.5D);
        world.ticks(150);
        // The helper hands over two hearts. Taming uses one, leaving a count of 1.
        ItemStack hearts = world.tame(theLong, world.player);
        assertTrue(theLong.isTamed() && theLong.getOwner() == world.player && hearts.count == 1);
        assertEquals(List.of(ParticleTypes.f_123750_), world.level.particles);
        assertEquals(List.of(SoundEvents.f_12275_), world.level.sounds);
        assertNull(theLong.m_5448_());
        world.player.m_7678_(30.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        // After 100 ticks the tamed one has followed the player to x 30.5 and stopped short of
        // them, with m_20280_ above 4 and at most 9.
        world.ticks(100);
        double distance = theLong.m_20280_(world.player);
        assertTrue(distance <= 9.0D && distance > 4.0D);
    }

    @Test
    void tamingRulesKeepFriendsSafeAndDefendTheOwner() {
        TestWorld world = new TestWorld();
        world.player.setGameMode(GameType.CREATIVE);
        TheLongEntity tamed = world.spawn(3.5D, 0.5D);
        // In creative mode the hearts are not used up, so the count stays 2.
        assertEquals(2, world.tame(tamed, world.player).count);
        ServerPlayer stranger = new ServerPlayer(world.level);
        // A stranger's hearts on an owned the_long leave both the owner and the stack unchanged.
        ItemStack strangerHearts = world.tame(tamed, stranger);
        assertTrue(tamed.getOwner() == world.player && strangerHearts.count == 2);
        TheLongEntity otherTamed = world.spawn(4.5D, 0.5D);
        world.tame(otherTamed, world.player);
        // m_6779_ refuses every friend in the list: both players, another tamed the_long, a
        // villager and an animal.
        for (var friend : List.of(world.player, stranger, otherTamed, new AbstractVillager(otherType(), world.level) { }, new Animal(otherType(), world.level) { })) {
            assertFalse(tamed.m_6779_(friend));
        }

        PathfinderMob attacker = new PathfinderMob(otherType(), world.level) { };
        world.level.m_7967_(attacker);
        // An attacker standing by is not targeted until it hurts the owner.
        world.ticks(1);
        assertNull(tamed.m_5448_());
        TheLongEntity monster = world.spawn(-20.5D, 0.5D);
        world.player.hurt(new DamageSource(attacker), 1.0F);
        world.ticks(1);
        // Once the owner is hurt, the tamed one targets the attacker on the next tick.
        assertSame(attacker, tamed.m_5448_());
        attacker.m_146870_();
        PathfinderMob bully = new PathfinderMob(otherType(), world.level) { };
        world.level.m_7967_(bully);
        // A mob that hurts the tamed one itself becomes its target as well.
        tamed.hurt(new DamageSource(bully), 1.0F);
        world.ticks(1);
        assertSame(bully, tamed.m_5448_());
        bully.m_146870_();
        world.ticks(1);
        // With both aggressors removed, it turns on the untamed the_long spawned at x -20.5.
        assertSame(monster, tamed.m_5448_());
    }

    @Test
    void deathDropsAToothHalfOfTheTime() {
        TestWorld world = new TestWorld();
        for (int i = 0; i < 20; i++) {
            TheLongEntity theLong = world.spawn(5.5D, 0.5D);
            // Two hits of 30 each must leave every one of the 20 removed.
            theLong.hurt(new DamageSource(world.player), 30.0F);
            theLong.hurt(new DamageSource(world.player), 30.0F);
            assertTrue(theLong.m_213877_());
        }
        long teeth = world.level.entities.stream().filter(entity -> entity instanceof ItemEntity drop && drop.stack.item == ModItems.THE_LONG_TOOTH.get()).count();
        // Half of 20 is 10. The 5 to 15 band leaves room for the random drop.
        assertTrue(teeth >= 5 && teeth <= 15);
    }

    @Test
    void saveAndReloadKeepTheLongsStateAndOneSavedWithoutObservationObservesInFull() {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(30.5D, 0.5D);
        // 200 ticks at x 30.5 set the lifetime to 200 and let the chase start, which marks the
        // chase jumpscare as triggered.
        world.ticks(200);
        world.tame(theLong, world.player);
        CompoundTag saved = theLong.save();
        TheLongEntity reloaded = world.spawn(30.5D, 0.5D, saved);
        // Loading the tag into a new entity and saving again must give an equal tag.
        assertEquals(saved, reloaded.save());
        assertTrue(saved.m_128451_("TheLongLifetime") == 200 && saved.m_128471_("TheLongChaseJumpscareTriggered"));
        assertTrue(reloaded.isTamed() && reloaded.getOwner() == world.player);
        // An empty tag gives the full 140 observation ticks.
        assertEquals(140, world.spawn(30.5D, 0.5D, new CompoundTag()).save().m_128451_("TheLongObservationTicks"));
    }

    private static List<String> sounds(TestWorld world) {
        // Returns sound ids as strings in list order, leaving out chase music.
        return world.client.soundManager.playing.stream().filter(sound -> !(sound instanceof TheLongChaseMusic))
                .map(sound -> sound.sound.location().toString()).toList();
    }

    private static GuiGraphics.Blit shown(TestWorld world) {
        // Every check of the overlay first requires exactly two fills: ARGB black at alpha F0,
        // then red AA at alpha 55. It then returns the first blit.
        assertEquals(List.of(0xF0000000, 0x55AA0000), world.client.gui.fills);
        return world.client.gui.blits.get(0);
    }

    private static List<TheLongChaseMusic> music(TestWorld world) {
        // Returns chase music instances that have not been stopped.
        return world.client.soundManager.playing.stream().filter(sound -> sound instanceof TheLongChaseMusic music && !music.m_7801_())
                .map(TheLongChaseMusic.class::cast).toList();
    }

    private static String animation(TheLongEntity theLong) {
        // Reads the first name of the first controller's current animation.
        return theLong.getAnimatableInstanceCache().controllers.controllers.get(0).currentAnimation.names.get(0);
    }

    @Test
    void chaseProximityAndLethalHitEachShowTheirPictureAndPlayTheirSoundOnceEvenAfterReloadAndNoneWhenTamed() {
        TestWorld world = new TestWorld();
        // A tamed the_long beside the player must add no picture or sound of its own.
        world.tame(world.spawn(-3.5D, 0.5D), world.player);
        TheLongEntity chaser = world.spawn(12.5D, 0.5D);
        world.ticks(141);
        // Tick 141 starts the chase, which shows the chase start picture together with the hello
        // sound.
        assertEquals("textures/gui/the_long_chase_start_jumpscare.png", shown(world).texture().path());
        assertEquals(List.of("thelong:the_long_hello"), sounds(world));
        world.player.setGameMode(GameType.CREATIVE);
        world.ticks(5);
        world.player.setGameMode(GameType.SURVIVAL);
        chaser.m_146870_();
        // The chaser is replaced by one loaded from its saved tag, so the chase jumpscare flag
        // carries over and hello does not play again.
        TheLongEntity theLong = world.spawn(chaser.m_20185_(), 0.5D, chaser.save());
        // Steps until m_20280_ to the player is 64 or less, where the proximity picture shows.
        while (theLong.m_20280_(world.player) > 64.0D) {
            world.ticks(1);
        }
        assertEquals("textures/gui/the_long_proximity_jumpscare.png", shown(world).texture().path());
        // Ticks until the player dies, which brings the lethal hit picture.
        while (world.player.m_6084_()) {
            world.ticks(1);
        }
        assertEquals("textures/gui/the_long_lethal_hit_jumpscare.png", shown(world).texture().path());
        // Hello appears once despite the reload, followed by minecraft:f_12363_ and then the death
        // sound.
        assertEquals(List.of("thelong:the_long_hello", "minecraft:f_12363_", "thelong:the_long_death_jumpscare"), sounds(world));
    }

    @Test
    void overlayGrowsFadesOverItsLastTicksAndFreezesWhilePaused() {
        TestWorld world = new TestWorld();
        world.spawn(30.5D, 0.5D);
        world.ticks(141);
        GuiGraphics.Blit first = shown(world);
        // textureShown 1.0 means the blit covered the whole texture width.
        assertEquals(1.0F, first.textureShown());
        world.client.paused = true;
        world.ticks(5);
        // Five paused ticks leave width and alpha unchanged.
        assertEquals(List.of(first.width(), 1.0F), List.of(shown(world).width(), shown(world).alpha()));
        world.client.paused = false;
        world.ticks(17);
        // Alpha falls by 0.2 a tick at the end: 0.8 after 17 unpaused ticks, 0.4 after 19, and
        // nothing is drawn by 21.
        assertEquals(0.8F, shown(world).alpha(), 1.0E-6F);
        world.ticks(2);
        assertEquals(0.4F, shown(world).alpha(), 1.0E-6F);
        // By now the picture is wider than on its first frame.
        assertTrue(shown(world).width() > first.width());
        world.ticks(2);
        assertEquals(List.of(), world.client.gui.blits);
    }

    @Test
    void chaseMusicLoopsWhileChasedStopsWhenTheChaseEndsWaitsOutAPauseAndFollowsANearerChaser() {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(30.5D, 0.5D);
        world.ticks(141);
        TheLongChaseMusic music = music(world).get(0);
        // While chase music plays, the game's own music is off.
        assertFalse(world.client.musicManager.playing);
        // The music loops, has f_119573_ at 1.25, is relative and has no attenuation.
        assertEquals(List.of(true, 1.25F, true, SoundInstance.Attenuation.NONE), List.of(music.f_119578_, music.f_119573_, music.f_119582_, music.f_119580_));
        world.tame(theLong, world.player);
        // Taming ends the chase, and its music stops within one tick.
        world.ticks(1);
        assertEquals(List.of(), music(world));

        theLong.m_146870_();
        TheLongEntity far = world.spawn(30.5D, 0.5D);
        world.ticks(140);
        // The level ticks without the client, then the client ticks while paused. No music starts
        // until a tick that is not paused.
        world.level.tick();
        world.client.paused = true;
        world.client.tick();
        assertEquals(List.of(), music(world));
        world.client.paused = false;
        world.ticks(1);
        TheLongChaseMusic farMusic = music(world).get(0);

        CompoundTag observed = new CompoundTag();
        observed.m_128405_("TheLongObservationTicks", 0);
        // Observation 0 makes this nearer one chase at once. The single music instance is replaced
        // by a new one for it.
        TheLongEntity near = world.spawn(-5.5D, 0.5D, observed);
        world.ticks(1);
        assertEquals(1, music(world).size());
        assertNotSame(farMusic, music(world).get(0));
        near.m_146870_();
        far.m_146870_();
        // With both chasers gone, the music stops.
        world.ticks(1);
        assertEquals(List.of(), music(world));

        world.spawn(30.5D, 0.5D);
        world.ticks(141);
        // With no local player, the music stops instead of staying on.
        world.client.f_91074_ = null;
        world.ticks(1);
        assertEquals(List.of(), music(world));
    }

    @Test
    void rendererDrawsTheModelRaisedAndTurnedWithTheAnimationForWhatItDoes() {
        TestWorld world = new TestWorld();
        TheLongEntity theLong = world.spawn(12.5D, 0.5D);
        world.ticks(1);
        TheLongRenderer renderer = (TheLongRenderer) world.client.renderers.get(ModEntities.THE_LONG.get());
        // f_114477_ is set to 0.7.
        assertEquals(0.7F, renderer.f_114477_);
        // The model is raised one block, so the origin maps to y 1.
        assertEquals(new Vector3f(0.0F, 1.0F, 0.0F), renderer.lastPose.transformPosition(new Vector3f()));
        // The x axis maps to x -1, which is a 180 degree turn about y.
        assertEquals(-1.0F, renderer.lastPose.transformDirection(new Vector3f(1.0F, 0.0F, 0.0F)).x, 1.0E-6F);
        // The animation is idle before the chase, chase from tick 141, and walk once the_long is
        // tamed and following the player to x 30.5.
        assertEquals("animation.thelong.idle", animation(theLong));
        world.ticks(141);
        assertEquals("animation.thelong.chase", animation(theLong));
        world.tame(theLong, world.player);
        world.player.m_7678_(30.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        world.ticks(2);
        assertEquals("animation.thelong.walk", animation(theLong));
    }

    /** The loaded mod and the game's part, with what the tests do in it. */
    static final class TestWorld extends IntegratedServer {
        TestWorld(long dayTime) {
            super(7L, dayTime);
            // ModLoader.load throws a checked exception. Wrapping it keeps the constructors free
            // of throws clauses.
            try {
                ModLoader.load(TheLongMod.class);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        TestWorld() {
            // Day time 1000 is daytime, so no night spawn happens unless a test spawns by hand.
            this(1000L);
        }

        TheLongEntity spawn(double x, double z) {
            return spawn(x, z, new CompoundTag());
        }

        TheLongEntity spawn(double x, double z, CompoundTag saved) {
            TheLongEntity theLong = ModEntities.THE_LONG.get().m_20615_(level);
            // The tag is read before the move, so the entity ends at x, 64, z whatever position
            // the tag holds.
            theLong.m_7378_(saved);
            theLong.m_7678_(x, 64.0D, z, 0.0F, 0.0F);
            level.m_7967_(theLong);
            return theLong;
        }

        ItemStack tame(TheLongEntity theLong, ServerPlayer owner) {
            ItemStack hearts = new ItemStack(ModItems.THE_LONG_HEART.get(), 2);
            // Two hearts go into the main hand, and the interaction uses that hand. The stack is
            // returned so callers can see how many hearts were used.
            owner.hands.put(InteractionHand.MAIN_HAND, hearts);
            theLong.m_6071_(owner, InteractionHand.MAIN_HAND);
            return hearts;
        }

        void ticks(int count) {
            for (int i = 0; i < count; i++) {
                tick();
            }
        }

        List<TheLongEntity> theLongs() {
            // Keeps only the_long entities, in the level's entity order.
            return level.entities.stream().filter(TheLongEntity.class::isInstance).map(TheLongEntity.class::cast).toList();
        }
    }
}
