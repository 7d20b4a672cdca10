// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
    private GameType gameMode = GameType.SURVIVAL;

    public ServerPlayer(ServerLevel level) { super(level); }

    /**
     * Only one ability flag follows the mode here; Minecraft updates every ability and informs the
     * client.
     */
    public void setGameMode(GameType gameMode) {
        this.gameMode = gameMode;
        m_150110_().f_35937_ = gameMode == GameType.CREATIVE;
    }

    @Override
    public boolean m_5833_() { return gameMode == GameType.SPECTATOR; }

    @Override
    public boolean m_7500_() { return gameMode == GameType.CREATIVE; }
}
