package dallavel.mememod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import example.ExampleHost;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import org.junit.jupiter.api.Test;

import dallavel.mememod.sound.ModSounds;

class GrimsMemeModTest {
    @Test
    void loadRegistersItemsSoundAndTabsAndDataGeneratorRuns() throws Exception {
        LoadedMod.load();
        assertTrue(LoadedMod.printed.contains("Grim's Meme Mod has loaded! Prepare for speed."));
        List<Object> items = List.of(GrimsMemeMod.MEME_BERRIES, GrimsMemeMod.BONK_BAT, GrimsMemeMod.SUCCESS_MEDAL,
                GrimsMemeMod.GUN, GrimsMemeMod.ROCKET_LAUNCHER);
        List<String> ids = List.of("meme_berries", "bonk_bat", "success_medal", "gun", "rocket_launcher");
        for (int i = 0; i < ids.size(); i++) {
            assertSame(items.get(i), BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("grims-meme-mod", ids.get(i))));
        }
        assertSame(ModSounds.BONK_SOUND, BuiltInRegistries.SOUND_EVENT.get(Identifier.fromNamespaceAndPath("grims-meme-mod", "bonk")));

        assertEquals(List.of(GrimsMemeMod.MEME_BERRIES), ExampleHost.fillTab(CreativeModeTabs.FOOD_AND_DRINKS));
        assertEquals(List.of(GrimsMemeMod.BONK_BAT, GrimsMemeMod.GUN, GrimsMemeMod.ROCKET_LAUNCHER), ExampleHost.fillTab(CreativeModeTabs.COMBAT));
        assertEquals(List.of(GrimsMemeMod.SUCCESS_MEDAL), ExampleHost.fillTab(CreativeModeTabs.INGREDIENTS));

        Object dataGenerator = ExampleHost.entrypoint("fabric-datagen");
        assertInstanceOf(DataGeneratorEntrypoint.class, dataGenerator).onInitializeDataGenerator(new FabricDataGenerator());
    }
}
