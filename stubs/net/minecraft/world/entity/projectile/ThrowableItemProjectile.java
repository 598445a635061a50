// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    private Entity owner;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(level); }
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) { super(level); owner = shooter; }
    protected abstract Item m_7881_();
    public Entity m_19749_() { return owner; }
    public void hit(HitResult result) { m_6532_(result); }
    /**
     * Only entity hits go on; Minecraft also routes block hits to onHitBlock.
     */
    protected void m_6532_(HitResult result) { if (result instanceof EntityHitResult entityHit) m_5790_(entityHit); }
    protected void m_5790_(EntityHitResult result) {}

    @Override
    public void m_8119_() { Vec3 motion = m_20184_(); m_6034_(x + motion.f_82479_, y + motion.f_82480_, z + motion.f_82481_); }
}
