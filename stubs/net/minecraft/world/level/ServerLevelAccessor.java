// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor {
    ServerLevel m_6018_();
}
