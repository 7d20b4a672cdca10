package com.valbevia.thelong;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valbevia.thelong.client.TheLongRenderer;
import com.valbevia.thelong.entity.ModEntities;
import com.valbevia.thelong.item.ModItems;
import com.valbevia.thelong.network.JumpscarePacket;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class LoadingTest {
    private static ResourceLocation name(String path) {
        return new ResourceLocation("thelong", path);
    }

    @Test
    void loadingRegistersEntitySoundsItemsAttributesSpawnChannelAndRenderer() throws Exception {
        TestWorld world = new TestWorld(Level.f_46428_, 13000L);
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.entries.get(name("the_long"));
        assertEquals(ModEntities.THE_LONG.get(), type);
        assertEquals(List.of(MobCategory.MONSTER, 0.8F, 3.8F), List.of(type.category, type.width, type.height));
        for (String sound : List.of("the_long_death_jumpscare", "the_long_hello", "the_long_chase_music")) {
            assertEquals(name(sound), ForgeRegistries.SOUND_EVENTS.entries.get(name(sound)).location());
        }
        assertEquals(ModItems.THE_LONG_TOOTH.get(), ForgeRegistries.ITEMS.entries.get(name("the_long_tooth")));
        assertEquals(16, ForgeRegistries.ITEMS.entries.get(name("the_long_heart")).maxStackSize);
        assertEquals(Map.of(Attributes.f_22276_, 60.0D, Attributes.f_22281_, 8.0D, Attributes.f_22279_, 0.35D,
                Attributes.f_22277_, 48.0D, Attributes.f_22278_, 0.5D), DefaultAttributes.SUPPLIERS.get(type).values());

        SpawnPlacements.Data placement = SpawnPlacements.PLACEMENTS.get(type);
        assertEquals(SpawnPlacements.Type.ON_GROUND, placement.type());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, placement.heightmap());
        BlockPos ground = new BlockPos(10, 64, 10);
        assertTrue(SpawnPlacements.checkSpawnRules(ModEntities.THE_LONG.get(), world.level, MobSpawnType.NATURAL, ground, null));
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.THE_LONG.get(), world.level, MobSpawnType.NATURAL, new BlockPos(10, 70, 10), null));
        world.level.lights.add(new BlockPos(12, 64, 10));
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.THE_LONG.get(), world.level, MobSpawnType.NATURAL, ground, null));
        world.level.lights.clear();
        world.level.dayTime = 6000L;
        assertFalse(SpawnPlacements.checkSpawnRules(ModEntities.THE_LONG.get(), world.level, MobSpawnType.NATURAL, ground, null));

        SimpleChannel channel = NetworkRegistry.CHANNELS.get(name("main"));
        assertEquals("2", channel.version);
        assertTrue(channel.clientAccepted.test("2") && channel.serverAccepted.test("2") && !channel.clientAccepted.test("1"));
        assertEquals(0, channel.messages.get(JumpscarePacket.class).index());

        assertTrue(EntityRenderersEvent.RegisterRenderers.PROVIDERS.get(type).create(null) instanceof TheLongRenderer);
        assertTrue(new String(TestWorld.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"thelong\""));
        assertTrue(TestWorld.class.getResource("/pack.mcmeta") != null);
    }

    @Test
    void creativeTabListsToothAndHeartInTheOneTabItNames() throws Exception {
        new TestWorld();
        assertEquals(List.of(ModItems.THE_LONG_TOOTH.get(), ModItems.THE_LONG_HEART.get()), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.f_256968_));
        assertEquals(List.of(), CreativeModeTabs.CONTENTS.get(CreativeModeTabs.COMBAT));
    }
}
