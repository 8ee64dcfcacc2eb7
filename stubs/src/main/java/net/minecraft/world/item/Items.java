// Stand-in for Minecraft.
package net.minecraft.world.item;

public final class Items {
    public static final Item TNT = new Item(new Item.Properties());
}
