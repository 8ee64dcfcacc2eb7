// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public final class Component {
    private final String text;
    private final List<ChatFormatting> formats = new ArrayList<>();

    private Component(String text) { this.text = text; }
    public static Component literal(String text) { return new Component(text); }

    /**
     * Formats append to a list with duplicates kept, while Minecraft merges them into a Style.
     */
    public Component withStyle(ChatFormatting... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    public String getString() { return text; }
    public List<ChatFormatting> getFormats() { return formats; }
}
