// Example host on the stand-in: does the part of Fabric Loader and the game that starts the mod.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ExampleHost {
    /** Creates the first entrypoint that fabric.mod.json names under the key. */
    public static Object entrypoint(String key) throws Exception {
        try (Reader reader = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            // Only the first class under the key is created, and only from a plain string entry;
            // Fabric Loader creates every entrypoint listed and also accepts object entries.
            String className = mod.getAsJsonObject("entrypoints").getAsJsonArray(key).get(0).getAsString();
            return Class.forName(className).getDeclaredConstructor().newInstance();
        }
    }

    public static List<Item> fillTab(ResourceKey<CreativeModeTab> tab) {
        List<Item> items = new ArrayList<>();
        CreativeModeTabEvents.modifyOutputEvent(tab).listeners().forEach(listener -> listener.modifyOutput(items::add));
        return items;
    }

    public static void main(String[] args) throws Exception {
        ((ModInitializer) entrypoint("main")).onInitialize();
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.FOOD_AND_DRINKS, CreativeModeTabs.COMBAT, CreativeModeTabs.INGREDIENTS)) {
            System.out.println(tab.location() + ": " + fillTab(tab).stream().map(BuiltInRegistries.ITEM::getKey).toList());
        }

        ServerLevel level = new ServerLevel();
        MinecraftServer server = new MinecraftServer(List.of(level));
        ServerPlayer player = new ServerPlayer(level);
        server.getPlayerList().getPlayers().add(player);
        player.getInventory().setItem(0, new ItemStack(BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("grims-meme-mod", "success_medal"))));
        for (int tick = 0; tick < 20; tick++) {
            server.tickServer();
        }
        System.out.println("Particles sent in 20 ticks: " + level.getSentParticles().size());
    }
}
