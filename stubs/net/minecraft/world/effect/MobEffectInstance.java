// Stand-in for Minecraft (not the game).
package net.minecraft.world.effect;

public class MobEffectInstance {
    public final MobEffect effect;
    /** Ticks left; the holder counts it down each tick. */
    public int duration;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
    }
}
