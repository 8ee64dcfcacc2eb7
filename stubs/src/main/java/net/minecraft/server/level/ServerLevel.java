// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<Identifier> sentParticles = new ArrayList<>();

    public ServerLevel() { super(false); }

    public List<ServerPlayer> players() {
        return getAllEntities().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    /**
     * Records count copies and returns count; Minecraft returns how many players it sent to.
     */
    public int sendParticles(Identifier type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        sentParticles.addAll(Collections.nCopies(count, type));
        return count;
    }

    public List<Identifier> getSentParticles() { return sentParticles; }
}
