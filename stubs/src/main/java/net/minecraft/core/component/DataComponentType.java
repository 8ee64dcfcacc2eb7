// Stand-in for Minecraft: not served here.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
