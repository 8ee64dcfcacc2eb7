// Stand-in for Minecraft.
package net.minecraft.world.item.component;

/**
 * No fields, unlike Minecraft's hide settings.
 */
public record TooltipDisplay() {
    public static final TooltipDisplay DEFAULT = new TooltipDisplay();
}
