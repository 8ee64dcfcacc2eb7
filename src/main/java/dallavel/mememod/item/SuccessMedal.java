/*
 * Defines an item that raises the holder's luck by 2 through attribute modifiers for both the main
 * hand and the off hand, and shows two fixed tooltip lines. The particles around medal holders are
 * sent from the mod's server tick handler.
 */
package dallavel.mememod.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.TooltipDisplay;

public class SuccessMedal extends Item {
    public SuccessMedal(Properties properties) {
        // The modifiers are attached to the properties before super, so each medal carries them as
        // a default component.
        super(properties.component(
                DataComponents.ATTRIBUTE_MODIFIERS,
                createAttributes()
        ));
    }

    private static ItemAttributeModifiers createAttributes() {
        // The two modifiers use different identifiers, so one medal in each hand applies both:
        // luck rises by 4, not 2. A single medal adds 2 whichever hand holds it.
        return ItemAttributeModifiers.builder()
                // Luck buff - better loot and fishing
                .add(
                        Attributes.LUCK,
                        new AttributeModifier(
                                Identifier.fromNamespaceAndPath("grims-meme-mod", "success_medal_luck"),
                                2.0,
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                // Also works in offhand
                .add(
                        Attributes.LUCK,
                        new AttributeModifier(
                                Identifier.fromNamespaceAndPath("grims-meme-mod", "success_medal_luck_offhand"),
                                2.0,
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.OFFHAND
                )
                .build();
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // Both tooltip lines are added every time, whatever the flag or context.
        tooltipComponents.accept(Component.literal("I made it!").withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
        tooltipComponents.accept(Component.literal("Fortune favors the bold.").withStyle(ChatFormatting.GRAY));
    }
}
