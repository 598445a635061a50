// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private Vec3 motion = new Vec3(0, 0, 0);
    public double x, y, z;
    public boolean removed;
    protected final RandomSource f_19796_ = new RandomSource();

    public Entity(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public Vec3 m_20184_() { return motion; }
    public void m_20256_(Vec3 motion) { this.motion = motion; }
    public void m_146870_() { removed = true; }
    /**
     * Does nothing, unlike Minecraft's tick, which runs the base entity tick.
     */
    public void m_8119_() {}
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return new DamageSources(); }

    /**
     * Holds just the direct and causing entity; Minecraft's DamageSource also carries a damage
     * type.
     */
    public record DamageSource(Entity m_7640_, Entity cause) {}

    public static class DamageSources {
        public DamageSource m_269390_(Entity projectile, Entity owner) { return new DamageSource(projectile, owner); }
    }

    public static class RandomSource extends java.util.Random {
        public double m_188500_() { return nextDouble(); }
        public float m_188501_() { return nextFloat(); }
    }
}
