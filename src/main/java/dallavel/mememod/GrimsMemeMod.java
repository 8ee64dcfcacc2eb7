/*
 * Registers five custom items under the "grims-meme-mod" namespace, keeps each registered Item in
 * a public static field, registers the mod's sounds and adds the items to vanilla creative tabs
 * through output-modifying callbacks. After setup, two end-of-tick handlers run on every server
 * tick. One sends sparkle particles around players holding the Success Medal. The other hands each
 * loaded level to TntCulling. The static fields are null until onInitialize has assigned them, so
 * the tab callbacks and tick handlers rely on the registrations earlier in the same method.
 */
package dallavel.mememod;

import dallavel.mememod.item.BonkBat;
import dallavel.mememod.item.Gun;
import dallavel.mememod.item.MemeBerries;
import dallavel.mememod.item.RocketLauncher;
import dallavel.mememod.item.SuccessMedal;
import dallavel.mememod.optimization.TntCulling;
import dallavel.mememod.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;

public class GrimsMemeMod implements ModInitializer {
    /**
     * Each field is assigned once in onInitialize and read later by the tab callbacks and the tick
     * handler; before that it is null.
     */
    public static Item MEME_BERRIES;
    public static Item BONK_BAT;
    public static Item SUCCESS_MEDAL;
    public static Item GUN;
    public static Item ROCKET_LAUNCHER;

    @Override
    public void onInitialize() {
        // Meme Berries - special food
        ResourceKey<Item> memeBerriesKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("grims-meme-mod", "meme_berries")
        );
        // The same ResourceKey goes to both setId and register, so the item's own id matches its
        // registry entry; each item below repeats this pattern.
        MEME_BERRIES = Registry.register(
                BuiltInRegistries.ITEM,
                memeBerriesKey,
                new MemeBerries(new Item.Properties().setId(memeBerriesKey))
        );

        // Bonk Bat
        ResourceKey<Item> bonkBatKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("grims-meme-mod", "bonk_bat")
        );
        BONK_BAT = Registry.register(
                BuiltInRegistries.ITEM,
                bonkBatKey,
                new BonkBat(new Item.Properties().setId(bonkBatKey))
        );

        // Success Medal - luck buffs while held
        ResourceKey<Item> successMedalKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("grims-meme-mod", "success_medal")
        );
        SUCCESS_MEDAL = Registry.register(
                BuiltInRegistries.ITEM,
                successMedalKey,
                new SuccessMedal(new Item.Properties().setId(successMedalKey))
        );

        // Gun
        ResourceKey<Item> gunKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("grims-meme-mod", "gun")
        );
        GUN = Registry.register(
                BuiltInRegistries.ITEM,
                gunKey,
                new Gun(new Item.Properties().setId(gunKey))
        );

        // Rocket Launcher - TNT launcher
        ResourceKey<Item> rocketLauncherKey = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath("grims-meme-mod", "rocket_launcher")
        );
        ROCKET_LAUNCHER = Registry.register(
                BuiltInRegistries.ITEM,
                rocketLauncherKey,
                new RocketLauncher(new Item.Properties().setId(rocketLauncherKey))
        );

        // Register sounds
        ModSounds.registerSounds();

        // Add to Food & Drinks creative tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.FOOD_AND_DRINKS)
                .register(creativeTab -> {
                    // The lambda runs only when the tab's contents are built, after onInitialize
                    // has finished, so MEME_BERRIES is already assigned here.
                    creativeTab.accept(MEME_BERRIES);
                });

        // Add to Combat creative tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT)
                .register(creativeTab -> {
                    // COMBAT gets three separate listeners, for the bat, gun and rocket launcher;
                    // each appends only its own item.
                    creativeTab.accept(BONK_BAT);
                });

        // Add to Ingredients creative tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS)
                .register(creativeTab -> {
                    creativeTab.accept(SUCCESS_MEDAL);
                });

        // Add to Combat creative tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT)
                .register(creativeTab -> {
                    // Second COMBAT listener; adding another item to a tab that already has
                    // listeners works the same way, with a new registration.
                    creativeTab.accept(GUN);
                });

        // Add to Combat creative tab
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT)
                .register(creativeTab -> {
                    creativeTab.accept(ROCKET_LAUNCHER);
                });

        // Server tick event for Success Medal particles
        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);

        // Server tick event for TNT culling optimization
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // getAllLevels yields every loaded dimension, so culling runs once per level per tick,
            // not once for the whole server.
            for (ServerLevel level : server.getAllLevels()) {
                TntCulling.cullTntEntities(level);
            }
        });

        // Printed to standard output rather than through a logger.
        System.out.println("Grim's Meme Mod has loaded! Prepare for speed.");
    }

    // Show particles when players are holding the Success Medal
    private void onServerTick(MinecraftServer server) {
        // Runs once per tick for every online player in any dimension, so its cost grows with
        // player count.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            // Either hand counts, and a medal in both hands still gives only one round of rolls
            // per tick.
            boolean holdingMedal = player.getMainHandItem().is(SUCCESS_MEDAL) ||
                                   player.getOffhandItem().is(SUCCESS_MEDAL);

            if (holdingMedal) {
                // The pattern match both checks and casts; sendParticles is only available on
                // ServerLevel.
                if (player.level() instanceof ServerLevel serverLevel) {
                    // Occasionally spawn happy villager particles (subtle sparkles)
                    if (serverLevel.getRandom().nextFloat() < 0.3f) {
                        // The two 0.3 rolls are independent, so each tick has a 0.09 chance of
                        // both particles, 0.42 of exactly one and 0.49 of none; at 20 ticks a
                        // second that is about 6 of each per second. One particle spawns one block
                        // above the feet, spread 0.2 on each axis, with speed 0.01.
                        serverLevel.sendParticles(
                            ParticleTypes.HAPPY_VILLAGER,
                            player.getX(),
                            player.getY() + 1.0,
                            player.getZ(),
                            1,
                            0.2, 0.2, 0.2,
                            0.01
                        );
                    }

                    // Occasionally spawn totem particles (celebratory flash)
                    if (serverLevel.getRandom().nextFloat() < 0.3f) {
                        // Same placement and spread as the sparkle above, but with its own roll,
                        // so it can appear on ticks without the sparkle.
                        serverLevel.sendParticles(
                            ParticleTypes.TOTEM_OF_UNDYING,
                            player.getX(),
                            player.getY() + 1.0,
                            player.getZ(),
                            1,
                            0.2, 0.2, 0.2,
                            0.01
                        );
                    }
                }
            }
        }
    }
}
