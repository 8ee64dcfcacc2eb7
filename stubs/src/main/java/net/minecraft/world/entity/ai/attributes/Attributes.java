// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public final class Attributes {
    /**
     * Identifiers here; attribute holders in Minecraft.
     */
    public static final Identifier ATTACK_DAMAGE = Identifier.withDefaultNamespace("attack_damage");
    public static final Identifier ATTACK_KNOCKBACK = Identifier.withDefaultNamespace("attack_knockback");
    public static final Identifier LUCK = Identifier.withDefaultNamespace("luck");
}
