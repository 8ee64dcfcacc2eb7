// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
    private final List<ServerLevel> levels;
    private final PlayerList playerList = new PlayerList();

    public MinecraftServer(List<ServerLevel> levels) { this.levels = levels; }
    public Iterable<ServerLevel> getAllLevels() { return levels; }
    public PlayerList getPlayerList() { return playerList; }

    /**
     * Only runs end-tick listeners; Minecraft's tick first ticks every level and its entities.
     */
    public void tickServer() {
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners()) {
            listener.onEndTick(this);
        }
    }

    public static final class PlayerList {
        private final List<ServerPlayer> players = new ArrayList<>();
        public List<ServerPlayer> getPlayers() { return players; }
    }
}
