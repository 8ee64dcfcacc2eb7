// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public final class SoundEvents {
    /**
     * Not put in SOUND_EVENT, unlike vanilla sounds in Minecraft.
     */
    public static final SoundEvent ARROW_SHOOT = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("entity.arrow.shoot"));
    public static final SoundEvent GHAST_SHOOT = SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace("entity.ghast.shoot"));
}
