package dallavel.mememod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

/**
 * Meme Berries - special food. Eating applies its FOOD component: 4 nutrition, 2.4 saturation.
 */
public class MemeBerries extends Item {
    public MemeBerries(Properties properties) {
        super(properties.food(new FoodProperties(4, 2.4F)));
    }
}
