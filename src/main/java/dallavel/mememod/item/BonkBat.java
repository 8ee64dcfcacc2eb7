/*
 * Defines a melee item whose combat stats come only from an attribute-modifier component attached
 * in the constructor: +6 attack damage and +2 attack knockback, both active only in the main hand.
 * It also adds two fixed tooltip lines. No use or hit behaviour is overridden.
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

public class BonkBat extends Item {
    public BonkBat(Properties properties) {
        // The component is put on the properties before super runs, so every BonkBat built through
        // this constructor carries the modifiers.
        super(properties.component(
                DataComponents.ATTRIBUTE_MODIFIERS,
                createAttributes()
        ));
    }

    private static ItemAttributeModifiers createAttributes() {
        // ADD_VALUE adds a flat amount to the attribute's base; for example, the player's base
        // attack damage of 1.0 becomes 7.0 while the bat is in the main hand. Each modifier needs
        // its own identifier so the two entries don't replace each other.
        return ItemAttributeModifiers.builder()
                // +6 attack damage in the main hand
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(
                                Identifier.fromNamespaceAndPath("grims-meme-mod", "bonk_bat_damage"),
                                6.0,
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                // +2 attack knockback in the main hand
                .add(
                        Attributes.ATTACK_KNOCKBACK,
                        new AttributeModifier(
                                Identifier.fromNamespaceAndPath("grims-meme-mod", "bonk_bat_knockback"),
                                2.0,
                                AttributeModifier.Operation.ADD_VALUE
                        ),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> tooltipComponents, TooltipFlag tooltipFlag) {
        // Both lines are added every time, whatever the tooltip flag or context.
        tooltipComponents.accept(Component.literal("BONK!").withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
        tooltipComponents.accept(Component.literal("Go to horny jail.").withStyle(ChatFormatting.GRAY));
    }
}
