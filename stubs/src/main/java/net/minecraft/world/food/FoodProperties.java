// Stand-in for Minecraft: not served here.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturation) {}
