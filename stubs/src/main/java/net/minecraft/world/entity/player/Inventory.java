// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/** Slot 0 is the main hand, slot 40 the off hand. */
public class Inventory {
    public static final int SLOT_OFFHAND = 40;
    private final ItemStack[] items = new ItemStack[41];

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

    public int getContainerSize() { return items.length; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    public boolean contains(ItemStack stack) {
        // Matches the item only; Minecraft also compares components.
        return Arrays.stream(items).anyMatch(item -> item.is(stack.getItem()));
    }
}
