// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.Arrow;

/**
 * Holds no factory or size, unlike Minecraft's.
 */
public final class EntityType<T extends Entity> {
    public static final EntityType<PrimedTnt> TNT = new EntityType<>();
    public static final EntityType<Arrow> ARROW = new EntityType<>();
}
