// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    /**
     * Plays no sound, unlike Minecraft.
     */
    public void m_5594_(Entity player, Vec3 pos, SoundEvents sound, SoundSource source, float volume, float pitch) {}
    public void m_7106_(ParticleOptions options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {}

    public void tick() {
        for (Entity entity : List.copyOf(entities)) if (!entity.removed) entity.m_8119_();
        entities.removeIf(entity -> entity.removed);
    }
}
