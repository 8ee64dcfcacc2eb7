/*
 * Right-click item that fires primed TNT. On use it checks the inventory for TNT and, outside
 * creative mode, removes one. On the server side only, it spawns a TNT entity at eye level with an
 * 80-tick fuse and a speed of 1.5 along the look direction, then plays a high-pitched launch
 * sound. Without TNT it returns FAIL and does nothing else.
 */
package dallavel.mememod.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

public class RocketLauncher extends Item {
    public RocketLauncher(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Check if player has TNT in inventory
        boolean hasAmmo = player.getInventory().contains(new ItemStack(Items.TNT));

        if (hasAmmo) {
            // Take 1 TNT from inventory
            if (!player.getAbilities().instabuild) {
                // Creative players fire without spending ammo. Otherwise slots are scanned in
                // index order and only the first TNT stack found loses one item.
                for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
                    ItemStack invStack = player.getInventory().getItem(i);
                    if (invStack.is(Items.TNT)) {
                        invStack.shrink(1);
                        break;
                    }
                }
            }

            // The entity is created only on the logical server; the client sees it once the server
            // syncs it.
            if (!level.isClientSide()) {
                // Spawn TNT entity at player's eye position
                PrimedTnt tnt = new PrimedTnt(level, player.getX(), player.getEyeY() - 0.1, player.getZ(), player);
                tnt.setPos(player.getX(), player.getEyeY() - 0.1, player.getZ());
                // 80 ticks at 20 ticks per second is 4 seconds.
                tnt.setFuse(80); // 4 seconds

                // Launch along the player's look direction
                double pitch = Math.toRadians(player.getXRot());
                double yaw = Math.toRadians(player.getYRot());
                double velocity = 1.5;

                // Turns yaw and pitch into a unit look vector scaled to 1.5 blocks per tick. Yaw 0
                // faces +Z and positive pitch looks down, hence the negated terms. Example: yaw
                // 90, pitch 0 gives (-1.5, 0, 0), due west; pitch -90, straight up, gives (0, 1.5,
                // 0).
                tnt.setDeltaMovement(
                    -Math.sin(yaw) * Math.cos(pitch) * velocity,
                    -Math.sin(pitch) * velocity,
                    Math.cos(yaw) * Math.cos(pitch) * velocity
                );

                // Until this call the TNT exists only as an object; adding it to the level starts
                // its ticking and fuse.
                level.addFreshEntity(tnt);
            }

            // Sound effects - rocket launch sound
            level.playSound(
                null,
                player.getX(),
                player.getY(),
                player.getZ(),
                SoundEvents.GHAST_SHOOT,
                SoundSource.PLAYERS,
                1.0F,
                1.5F // Higher pitch for rocket sound
            );

            // SUCCESS is returned on both sides whenever TNT was present, so the client shows the
            // use swing even though only the server spawns the entity.
            return InteractionResult.SUCCESS;
        }

        // No ammo - fail
        return InteractionResult.FAIL;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        tooltipComponents.accept(Component.literal("BOOM!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
        tooltipComponents.accept(Component.literal("Uses TNT as ammo.").withStyle(ChatFormatting.GRAY));
    }
}
