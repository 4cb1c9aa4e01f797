// Stand-in for Minecraft (not the game).
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123748_ = new ParticleOptions() {};
}
