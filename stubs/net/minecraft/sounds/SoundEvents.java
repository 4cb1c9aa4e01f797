// Stand-in for Minecraft (not the game).
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11671_ = new SoundEvent();
    public static final SoundEvent f_12504_ = new SoundEvent();
    public static final SoundEvent f_12507_ = new SoundEvent();
}
