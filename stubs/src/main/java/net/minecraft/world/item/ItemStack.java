// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * Empty stacks give null here, unlike Minecraft, which returns the air item.
     */
    public Item getItem() { return isEmpty() ? null : item; }
    public boolean is(Item item) { return !isEmpty() && this.item == item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) { return isEmpty() ? null : (T) item.components.get(type); }
}
