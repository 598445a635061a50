// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public abstract class Particle {
    public double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107215_, f_107216_, f_107217_;
    public float f_107227_, f_107228_, f_107229_;
    public int f_107224_, f_107225_;
    public boolean removed;
    protected final Entity.RandomSource f_107223_ = new Entity.RandomSource();

    /**
     * Keeps speeds as given, unlike Minecraft, whose constructor jitters them and randomises
     * lifetime.
     */
    protected Particle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        f_107212_ = x; f_107213_ = y; f_107214_ = z;
        f_107215_ = xSpeed; f_107216_ = ySpeed; f_107217_ = zSpeed;
    }

    public abstract void m_5989_();
    public abstract ParticleRenderType m_7556_();
    public void m_107274_() { removed = true; }
    public void m_107250_(float width, float height) {}
    public void m_6257_(double x, double y, double z) { f_107212_ += x; f_107213_ += y; f_107214_ += z; }
}
