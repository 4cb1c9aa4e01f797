// Stand-in for Minecraft (not the game).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class TranslatableComponent extends Component {
    public TranslatableComponent(String key) {
        super(key);
    }

    /**
     * Replaces the style with this formatting here, where the game merges it into the existing
     * style.
     */
    public TranslatableComponent m_130940_(ChatFormatting formatting) {
        this.style = formatting;
        return this;
    }
}
