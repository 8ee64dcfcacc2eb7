/*
 * Defines one sound event, "bonk" in the grims-meme-mod namespace, whose fields are built when the
 * class loads. registerSounds adds it to the sound event registry.
 */
package dallavel.mememod.sound;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {
    public static final Identifier BONK_ID = Identifier.fromNamespaceAndPath("grims-meme-mod", "bonk");
    public static final ResourceKey<SoundEvent> BONK_KEY = ResourceKey.create(Registries.SOUND_EVENT, BONK_ID);
    /**
     * Variable range means the audible distance follows the volume it is played at.
     */
    public static final SoundEvent BONK_SOUND = SoundEvent.createVariableRangeEvent(BONK_ID);

    public static void registerSounds() {
        Registry.register(BuiltInRegistries.SOUND_EVENT, BONK_KEY, BONK_SOUND);
    }

}
