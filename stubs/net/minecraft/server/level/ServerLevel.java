// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ResourceKey<Level> dimension = Level.f_46428_;
    public final Map<BlockPos, Integer> columnHeights = new HashMap<>();
    public int groundHeight = 64;
    public final Set<BlockPos> liquids = new HashSet<>();
    public final Set<BlockPos> lights = new HashSet<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public long dayTime;
    public long gameTime;

    public ServerLevel(long seed) { super(false, new ArrayList<>(), RandomSource.of(new Random(seed))); }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::m_213877_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
        // Time always advances here; in Minecraft the day-cycle game rule can stop it.
        dayTime++;
        gameTime++;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }

    public boolean m_46462_() {
        long time = dayTime % 24000L;
        return time >= 13000L && time < 23000L;
    }

    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }

    public List<ServerPlayer> m_6907_() {
        return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    /**
     * Ignores the heightmap type and uses columnHeights or the flat groundHeight, not terrain as
     * Minecraft does.
     */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        return columnHeights.getOrDefault(new BlockPos(x, 0, z), groundHeight);
    }

    /**
     * Only cells below the column height count as blocking here; Minecraft tests block collision
     * shapes and other entities.
     */
    public boolean m_45786_(Entity entity) {
        return !anyCell(entity.m_20191_(), cell -> cell.y() < m_6924_(null, cell.x(), cell.z()));
    }

    public boolean m_46855_(AABB box) { return anyCell(box, liquids::contains); }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }

    /**
     * Only records the type; Minecraft sends the particles to nearby players and returns how many
     * players received them, not count.
     */
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        particles.add(particle);
        return count;
    }

    @Override
    public ServerLevel m_6018_() { return this; }

    private static boolean anyCell(AABB box, Predicate<BlockPos> test) {
        for (int x = Mth.m_14107_(box.minX()); x < box.maxX(); x++) {
            for (int y = Mth.m_14107_(box.minY()); y < box.maxY(); y++) {
                for (int z = Mth.m_14107_(box.minZ()); z < box.maxZ(); z++) {
                    if (test.test(new BlockPos(x, y, z))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
