package dallavel.mememod.item;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/**
 * Fires an arrow along the look direction. It needs no ammo.
 */
public class Gun extends Item {
    public Gun(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // The arrow is spawned only on the server, which then syncs it to clients.
        if (!level.isClientSide()) {
            Arrow arrow = new Arrow(EntityType.ARROW, level);
            arrow.setPos(player.getX(), player.getEyeY() - 0.1, player.getZ());

            // Same direction as the Rocket Launcher's shot, at 3.0 blocks per tick.
            double pitch = Math.toRadians(player.getXRot());
            double yaw = Math.toRadians(player.getYRot());
            double velocity = 3.0;
            arrow.setDeltaMovement(
                -Math.sin(yaw) * Math.cos(pitch) * velocity,
                -Math.sin(pitch) * velocity,
                Math.cos(yaw) * Math.cos(pitch) * velocity
            );

            level.addFreshEntity(arrow);
        }

        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F);

        return InteractionResult.SUCCESS;
    }
}
