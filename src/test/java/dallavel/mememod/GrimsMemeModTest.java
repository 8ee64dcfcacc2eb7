/*
 * Runs the mod through its fabric.mod.json entrypoints and checks what it leaves behind. load()
 * runs the main initializer once with console output captured. The tests then read the static
 * registries and creative tab listeners, call use directly on server and client levels, read item
 * components and tooltips, and drive tick listeners through MinecraftServer.tickServer. Every test
 * shares that single initialization, and none of them registers anything itself.
 */
package dallavel.mememod;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.IntStream;

import example.ExampleHost;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The mod's jobs on the stand-in host; the mod starts once, as its registries are static. */
class GrimsMemeModTest {
    static String printed;

    /**
     * Runs once for the whole class because registering the same ids a second time makes
     * Registry.register throw IllegalStateException.
     */
    @BeforeAll
    static void load() throws Exception {
        // The real stream is saved so it can be put back; without restoring it, all later output
        // would go into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured));
        ((ModInitializer) ExampleHost.entrypoint("main")).onInitialize();
        System.setOut(out);
        printed = captured.toString();
    }

    @Test
    void loadRegistersItemsSoundAndTabsAndDataGeneratorRuns() throws Exception {
        assertTrue(printed.contains("Grim's Meme Mod has loaded! Prepare for speed."));
        // Maps each mod item to its registry id in this list's order, so the exact id of every
        // field is pinned.
        assertEquals("[grims-meme-mod:meme_berries, grims-meme-mod:bonk_bat, grims-meme-mod:success_medal, grims-meme-mod:gun, grims-meme-mod:rocket_launcher]",
                List.of(GrimsMemeMod.MEME_BERRIES, GrimsMemeMod.BONK_BAT, GrimsMemeMod.SUCCESS_MEDAL, GrimsMemeMod.GUN, GrimsMemeMod.ROCKET_LAUNCHER)
                        .stream().map(BuiltInRegistries.ITEM::getKey).toList().toString());
        // Vanilla sounds such as ARROW_SHOOT are created but never registered, so the bonk sound
        // must be the only entry.
        assertEquals("[grims-meme-mod:bonk]", BuiltInRegistries.SOUND_EVENT.keySet().toString());

        // fillTab replays every listener for a tab, giving the items the mod adds there in the
        // order it adds them.
        assertEquals(List.of(GrimsMemeMod.MEME_BERRIES), ExampleHost.fillTab(CreativeModeTabs.FOOD_AND_DRINKS));
        assertEquals(List.of(GrimsMemeMod.BONK_BAT, GrimsMemeMod.GUN, GrimsMemeMod.ROCKET_LAUNCHER), ExampleHost.fillTab(CreativeModeTabs.COMBAT));
        assertEquals(List.of(GrimsMemeMod.SUCCESS_MEDAL), ExampleHost.fillTab(CreativeModeTabs.INGREDIENTS));

        // The datagen entrypoint is only built and run with an empty generator; the test passes if
        // it has the right type and does not throw.
        Object dataGenerator = ExampleHost.entrypoint("fabric-datagen");
        assertInstanceOf(DataGeneratorEntrypoint.class, dataGenerator).onInitializeDataGenerator(new FabricDataGenerator());
    }

    @Test
    void registeredItemsAndSoundHaveTheirAssets() throws Exception {
        // Each item needs the substring "item.<namespace>.<path>" in the lang file, plus an item
        // definition, a model and a texture.
        String lang = new String(getClass().getResourceAsStream("/assets/grims-meme-mod/lang/en_us.json").readAllBytes());
        for (Identifier id : BuiltInRegistries.ITEM.keySet()) {
            assertTrue(lang.contains("\"item." + id.namespace() + "." + id.path() + "\""), id.toString());
            for (String file : List.of("items/%s.json", "models/item/%s.json", "textures/item/%s.png")) {
                assertNotNull(getClass().getResource("/assets/" + id.namespace() + "/" + file.formatted(id.path())), file + " " + id);
            }
        }
        String sounds = new String(getClass().getResourceAsStream("/assets/grims-meme-mod/sounds.json").readAllBytes());
        for (Identifier id : BuiltInRegistries.SOUND_EVENT.keySet()) {
            assertTrue(sounds.contains("\"" + id.path() + "\""), id.toString());
            assertNotNull(getClass().getResource("/assets/" + id.namespace() + "/sounds/" + id.path() + ".ogg"), id.toString());
        }
    }

    @Test
    void rocketLauncherFiresTntFromTheFirstTntSlotAndFailsWithout() {
        // Yaw 90 and pitch 0 give the direction (-sin 90°, 0, cos 90°) = (-1, 0, 0), so the shot
        // should move at (-1.5, 0, 0).
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(1, 64, 2);
        player.setYRot(90);
        // Two TNT stacks show which one is used: only slot 3, the lower index, loses one.
        player.getInventory().setItem(3, new ItemStack(Items.TNT, 2));
        player.getInventory().setItem(5, new ItemStack(Items.TNT, 2));

        assertEquals(InteractionResult.SUCCESS, GrimsMemeMod.ROCKET_LAUNCHER.use(level, player, MAIN_HAND));
        assertEquals(1, player.getInventory().getItem(3).getCount());
        assertEquals(2, player.getInventory().getItem(5).getCount());
        // Index 0 is the player, which joins the level when it is constructed.
        PrimedTnt tnt = (PrimedTnt) level.getAllEntities().get(1);
        assertEquals(80, tnt.getFuse());
        assertShot(tnt, player, -1.5, 0, 0);
        assertEquals(List.of(SoundEvents.GHAST_SHOOT), level.getPlayedSounds());

        // With instabuild set, the shot still fires but the ammo count stays at 1.
        player.getAbilities().instabuild = true;
        GrimsMemeMod.ROCKET_LAUNCHER.use(level, player, MAIN_HAND);
        assertEquals(1, player.getInventory().getItem(3).getCount());

        Level client = new Level(true);
        assertEquals(InteractionResult.SUCCESS, GrimsMemeMod.ROCKET_LAUNCHER.use(client, player, MAIN_HAND));
        assertTrue(client.getAllEntities().isEmpty());

        // With no TNT the use fails and spawns nothing, so the level still holds only the player
        // and the two earlier shots.
        player.getInventory().setItem(3, ItemStack.EMPTY);
        player.getInventory().setItem(5, ItemStack.EMPTY);
        assertEquals(InteractionResult.FAIL, GrimsMemeMod.ROCKET_LAUNCHER.use(level, player, MAIN_HAND));
        assertEquals(3, level.getAllEntities().size());
    }

    @Test
    void gunShootsAnArrowAlongTheLookOnTheServerOnly() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        // With pitch -30 and yaw 0: y = -sin(-30°)·3 = 1.5, z = cos(-30°)·3 = 1.5·√3 ≈ 2.598, and
        // x = 0.
        player.setXRot(-30);

        assertEquals(InteractionResult.SUCCESS, GrimsMemeMod.GUN.use(level, player, MAIN_HAND));
        // The player stands at the origin, so the arrow starts at (0, 1.52, 0): eye height 1.62
        // less 0.1.
        assertShot((Arrow) level.getAllEntities().get(1), player, 0, 1.5, 1.5 * Math.sqrt(3));
        assertEquals(List.of(SoundEvents.ARROW_SHOOT), level.getPlayedSounds());

        Level client = new Level(true);
        assertEquals(InteractionResult.SUCCESS, GrimsMemeMod.GUN.use(client, player, MAIN_HAND));
        assertTrue(client.getAllEntities().isEmpty());
    }

    @Test
    void itemComponentsAndTooltips() {
        // Each entry reads as attribute, operation, amount, slot group and id path.
        assertEquals("[attack_damage ADD_VALUE 6.0 MAINHAND bonk_bat_damage, attack_knockback ADD_VALUE 2.0 MAINHAND bonk_bat_knockback]",
                modifiers(GrimsMemeMod.BONK_BAT));
        assertEquals("[luck ADD_VALUE 2.0 MAINHAND success_medal_luck, luck ADD_VALUE 2.0 OFFHAND success_medal_luck_offhand]",
                modifiers(GrimsMemeMod.SUCCESS_MEDAL));
        assertEquals(new FoodProperties(4, 2.4F), new ItemStack(GrimsMemeMod.MEME_BERRIES).get(DataComponents.FOOD));

        assertEquals(List.of("BONK! [RED, BOLD]", "Go to horny jail. [GRAY]"), tooltip(GrimsMemeMod.BONK_BAT));
        assertEquals(List.of("I made it! [GREEN, BOLD]", "Fortune favors the bold. [GRAY]"), tooltip(GrimsMemeMod.SUCCESS_MEDAL));
        assertEquals(List.of("BOOM! [RED, BOLD]", "Uses TNT as ammo. [GRAY]"), tooltip(GrimsMemeMod.ROCKET_LAUNCHER));
    }

    @Test
    void successMedalSparklesOnlyInMainOrOffHand() {
        // Slot 0 is the main hand and 40 the off hand, while 7 is neither. Each slot gets a fresh
        // level and server so particles do not carry over between runs.
        for (int slot : new int[] {0, 40, 7}) {
            ServerLevel level = new ServerLevel();
            MinecraftServer server = new MinecraftServer(List.of(level));
            ServerPlayer player = new ServerPlayer(level);
            server.getPlayerList().getPlayers().add(player);
            player.getInventory().setItem(slot, new ItemStack(GrimsMemeMod.SUCCESS_MEDAL));
            // Both kinds must appear within 50 ticks; the set comparison ignores how many of each
            // were sent.
            for (int tick = 0; tick < 50; tick++) {
                server.tickServer();
            }
            Set<Object> expected = slot == 7 ? Set.of() : Set.of(ParticleTypes.HAPPY_VILLAGER, ParticleTypes.TOTEM_OF_UNDYING);
            assertEquals(expected, new HashSet<>(level.getSentParticles()), "medal in slot " + slot);
        }
    }

    @Test
    void tntCullingDropsFarTntThenKeepsTheHundredLongestFusesInEveryLevel() {
        // Only the first level has a player (at the origin), so only there can distance culling
        // apply.
        ServerLevel withPlayer = new ServerLevel();
        ServerLevel noPlayer = new ServerLevel();
        MinecraftServer server = new MinecraftServer(List.of(withPlayer, noPlayer));
        server.getPlayerList().getPlayers().add(new ServerPlayer(withPlayer));
        // This TNT has the longest fuse, 500, yet must be gone. If the cap ran first it would keep
        // this one and fuses 7 to 105, and then distance culling would leave 99, so distance
        // culling must come first.
        spawnTnt(withPlayer, 200, 500);
        // In each level, 105 TNT with fuses 1 to 105 is five over the cap: at x = 10 near the
        // player, and at x = 200 in the level with no player.
        for (int fuse = 1; fuse <= 105; fuse++) {
            spawnTnt(withPlayer, 10, fuse);
            spawnTnt(noPlayer, 200, fuse);
        }

        server.tickServer();

        // The 100 longest fuses are 6 through 105, so fuses 1 to 5 must be dropped in both levels.
        List<Integer> longest = IntStream.rangeClosed(6, 105).boxed().toList();
        assertEquals(longest, fuses(withPlayer));
        assertEquals(longest, fuses(noPlayer));
    }

    /**
     * The expected velocity allows a 1e-9 tolerance because it comes from sin and cos.
     */
    private static void assertShot(Entity shot, ServerPlayer player, double... velocity) {
        assertArrayEquals(new double[] {player.getX(), player.getEyeY() - 0.1, player.getZ()}, new double[] {shot.getX(), shot.getY(), shot.getZ()});
        Entity.Vec3 moving = shot.getDeltaMovement();
        assertArrayEquals(velocity, new double[] {moving.x(), moving.y(), moving.z()}, 1e-9);
    }

    private static String modifiers(Item item) {
        return new ItemStack(item).get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers().stream().map(entry -> entry.attribute().path() + " "
                + entry.modifier().operation() + " " + entry.modifier().amount() + " " + entry.slot() + " " + entry.modifier().id().path()).toList().toString();
    }

    private static List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
        return lines.stream().map(line -> line.getString() + " " + line.getFormats()).toList();
    }

    /**
     * x is also the TNT's distance from a player standing at the origin.
     */
    private static void spawnTnt(ServerLevel level, double x, int fuse) {
        PrimedTnt tnt = new PrimedTnt(EntityType.TNT, level);
        tnt.setPos(x, 0, 0);
        tnt.setFuse(fuse);
        level.addFreshEntity(tnt);
    }

    /**
     * Sorted ascending so the result does not depend on the order of spawning or culling.
     */
    private static List<Integer> fuses(ServerLevel level) {
        return level.getAllEntities().stream().filter(PrimedTnt.class::isInstance)
                .map(tnt -> ((PrimedTnt) tnt).getFuse()).sorted().toList();
    }
}
