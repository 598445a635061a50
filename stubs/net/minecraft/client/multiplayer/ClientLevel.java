// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public static final Map<ParticleType<?>, ParticleProvider<?>> PROVIDERS = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();

    public ClientLevel() { super(true); }

    @Override @SuppressWarnings({ "unchecked", "rawtypes" })
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        ParticleProvider provider = PROVIDERS.get(options);
        if (provider != null) particles.add(provider.m_6966_(options, this, x, y, z, xSpeed, ySpeed, zSpeed));
    }

    @Override
    public void tick() {
        super.tick();
        List.copyOf(particles).forEach(Particle::m_5989_);
        particles.removeIf(particle -> particle.removed);
    }
}
