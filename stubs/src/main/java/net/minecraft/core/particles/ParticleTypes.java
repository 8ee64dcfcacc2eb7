// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public final class ParticleTypes {
    /**
     * Identifiers here; Minecraft uses particle type objects.
     */
    public static final Identifier HAPPY_VILLAGER = Identifier.withDefaultNamespace("happy_villager");
    public static final Identifier TOTEM_OF_UNDYING = Identifier.withDefaultNamespace("totem_of_undying");
}
