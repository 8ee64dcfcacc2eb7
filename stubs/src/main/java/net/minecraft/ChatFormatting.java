// Stand-in for Minecraft.
package net.minecraft;

public enum ChatFormatting { RED, GREEN, GRAY, BOLD }
