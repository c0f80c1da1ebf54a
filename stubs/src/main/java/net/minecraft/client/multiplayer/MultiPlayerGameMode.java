// Stand-in for the host (Minecraft): the client's view of its player's game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    private final Player player;

    public MultiPlayerGameMode(Player player) {
        this.player = player;
    }

    public GameType m_105295_() {
        return player.gameType;
    }
}
