// Stand-in for Minecraft (not the game).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    public final String key;
    public ChatFormatting style;

    protected Component(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // Only the key and style print here, unlike the game's component.
        return key + (style == null ? "" : " (" + style + ")");
    }
}
