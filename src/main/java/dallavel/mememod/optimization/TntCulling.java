/*
 * Discards primed TNT from a server level in two passes. First, when any player is present, each
 * TNT at 128 blocks or more from every player is discarded. Then, if more than 100 remain, they
 * are sorted by fuse and all but the 100 with the longest fuse are discarded.
 */
package dallavel.mememod.optimization;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.PrimedTnt;

public class TntCulling {
    private static final int MAX_TNT_ENTITIES = 100;
    private static final int CULLING_DISTANCE_SQR = 128 * 128;

    public static void cullTntEntities(ServerLevel level) {
        List<PrimedTnt> tntEntities = new ArrayList<>();
        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof PrimedTnt tnt) {
                tntEntities.add(tnt);
            }
        }

        if (tntEntities.isEmpty()) {
            return;
        }

        List<ServerPlayer> players = level.players();
        if (!players.isEmpty()) {
            // Walks backward so that remove(i) only shifts entries that have already been checked.
            for (int i = tntEntities.size() - 1; i >= 0; i--) {
                PrimedTnt tnt = tntEntities.get(i);
                boolean nearPlayer = false;
                for (ServerPlayer player : players) {
                    if (tnt.distanceToSqr(player) < CULLING_DISTANCE_SQR) {
                        nearPlayer = true;
                        break;
                    }
                }
                if (!nearPlayer) {
                    tnt.discard();
                    tntEntities.remove(i);
                }
            }
        }

        if (tntEntities.size() > MAX_TNT_ENTITIES) {
            // Descending fuse order puts the shortest fuses, the ones closest to exploding, at
            // index 100 and beyond.
            tntEntities.sort((a, b) -> Integer.compare(b.getFuse(), a.getFuse()));
            for (int i = MAX_TNT_ENTITIES; i < tntEntities.size(); i++) {
                tntEntities.get(i).discard();
            }
        }
    }
}
