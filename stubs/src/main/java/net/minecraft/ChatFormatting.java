// Stand-in for Minecraft: not served here.
package net.minecraft;

public enum ChatFormatting { RED, GREEN, GRAY, BOLD }
