/*
 * Throwable projectile that damages entities it strikes, reflects off the first block it hits and
 * is removed on the second, spraying RAINBOW_PARTICLE bursts at impacts and a trail in flight. The
 * block branch of m_6532_ raises bounceCount, and m_8119_ reads it to add a denser trail once a
 * bounce has happened. Instances come from the registered entity type through the (EntityType,
 * Level) constructor, or from onLivingAttack in drasavex through the (Level, LivingEntity) one.
 */
package com.drasavex.drasavex;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

class CatBoomEntity extends ThrowableItemProjectile {
    
    /**
     * Block impacts so far. At 1 the projectile has reflected once, and reaching 2 removes it.
     * Entity hits never change it.
     */
    private int bounceCount = 0;
    private int entityHitCount = 0;
    
    /**
     * The CAT_BOOM entity type is built from CatBoomEntity::new, so this (EntityType, Level)
     * signature has to stay as it is.
     */
    public CatBoomEntity(EntityType<? extends CatBoomEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Resolves drasavex.CAT_BOOM through get(), so the entity registry must already be populated
     * when a shooter creates one.
     */
    public CatBoomEntity(Level level, LivingEntity shooter) {
        super(drasavex.CAT_BOOM.get(), shooter, level);
    }

    /**
     * Ties the projectile to the plain cat_boom item registered in drasavex.
     */
    @Override
    protected Item m_7881_() {
        return drasavex.CAT_BOOM_ITEM.get();
    }
    
    /**
     * After the superclass handling, applies 8.0 through m_6469_ with a source built from this
     * projectile and m_19749_, then counts the hit. bounceCount is left alone, so striking
     * entities never ends the flight.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        
        result.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 8.0F);
        
        entityHitCount++;
        
        // 15 particles appear only when f_46443_ is set. Each velocity component is (r - 0.5) *
        // 0.3 for r from m_188500_, so r = 0.9 gives 0.12.
        if (this.m_9236_().f_46443_) {
            Vec3 hitPos = result.m_82450_();
            for (int i = 0; i < 15; i++) {
                this.m_9236_().m_7106_(
                    drasavex.RAINBOW_PARTICLE.get(),
                    hitPos.f_82479_, hitPos.f_82480_, hitPos.f_82481_,
                    (f_19796_.m_188500_() - 0.5) * 0.3,
                    (f_19796_.m_188500_() - 0.5) * 0.3,
                    (f_19796_.m_188500_() - 0.5) * 0.3
                );
            }
        }
    }
    
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        
        // Bounce counting, sound and removal run on both sides, so the client's copy counts its own
        // bounces and shows their particles.
        if (result.m_6662_() == HitResult.Type.BLOCK) {
            BlockHitResult blockHit = (BlockHitResult) result;
            bounceCount++;
            
            this.m_9236_().m_5594_(null, blockHit.m_82425_(), 
                SoundEvents.f_12391_, SoundSource.NEUTRAL, 0.5F, 1.0F + f_19796_.m_188501_() * 0.5F);
            
            // The second block hit ends the flight: m_146870_ runs, then one particle spawns at
            // the current position. The first hit falls through to the reflection instead.
            if (bounceCount >= 2) {
                this.m_146870_();
                this.m_9236_().m_7106_(
                    ParticleTypes.f_123813_,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    1.0, 0.0, 0.0
                );
            } else {
                // 反弹效果
                Direction direction = blockHit.m_82434_();
                Vec3 currentMotion = this.m_20184_();
                
                // Reflects off the struck face. Only the component along the face's axis flips
                // sign, and all three are scaled by 0.8. For example, (1.0, -0.5, 0.2) hitting a Y
                // face becomes (0.8, 0.4, 0.16). X, Y and Z are every axis a Direction can have,
                // so the switch is exhaustive.
                Vec3 newMotion = switch (direction.m_122434_()) {
                    case X -> new Vec3(-currentMotion.f_82479_ * 0.8, currentMotion.f_82480_ * 0.8, currentMotion.f_82481_ * 0.8);
                    case Y -> new Vec3(currentMotion.f_82479_ * 0.8, -currentMotion.f_82480_ * 0.8, currentMotion.f_82481_ * 0.8);
                    case Z -> new Vec3(currentMotion.f_82479_ * 0.8, currentMotion.f_82480_ * 0.8, -currentMotion.f_82481_ * 0.8);
                };
                
                this.m_20256_(newMotion);
                
                // 反弹时的彩虹粒子效果
                Vec3 hitPos = result.m_82450_();
                // A wider burst than on entity hits: 25 particles, each velocity component (r -
                // 0.5) * 0.4, so r = 0.0 gives -0.2.
                for (int i = 0; i < 25; i++) {
                    this.m_9236_().m_7106_(
                        drasavex.RAINBOW_PARTICLE.get(),
                        hitPos.f_82479_, hitPos.f_82480_, hitPos.f_82481_,
                        (f_19796_.m_188500_() - 0.5) * 0.4,
                        (f_19796_.m_188500_() - 0.5) * 0.4,
                        (f_19796_.m_188500_() - 0.5) * 0.4
                    );
                }
            }
        }
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // 飞行时的彩虹粒子轨迹
        if (this.m_9236_().f_46443_) {
            // Four particles per tick, each offset from the current position by (r - 0.5) * 0.2 on
            // every axis, at most 0.1 either way.
            for (int i = 0; i < 4; i++) {
                this.m_9236_().m_7106_(
                    drasavex.RAINBOW_PARTICLE.get(),
                    this.m_20185_() + (f_19796_.m_188500_() - 0.5) * 0.2,
                    this.m_20186_() + (f_19796_.m_188500_() - 0.5) * 0.2,
                    this.m_20189_() + (f_19796_.m_188500_() - 0.5) * 0.2,
                    2.0, 2.0, 2.0
                );
            }
            
            // The block-hit path counts bounces on the client too, so the extra trail follows the
            // first bounce.
            if (bounceCount >= 1) {
                this.m_9236_().m_7106_(
                    ParticleTypes.f_123747_,
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    0.0, 0.0, 0.0
                );
                
                // 彩虹尾迹
                for (int i = 0; i < 8; i++) {
                    // Eight more particles per tick with zero speed, scattered up to 0.25 either
                    // way from the current position.
                    this.m_9236_().m_7106_(
                        drasavex.RAINBOW_PARTICLE.get(),
                        this.m_20185_() + (f_19796_.m_188500_() - 0.5) * 0.5,
                        this.m_20186_() + (f_19796_.m_188500_() - 0.5) * 0.5,
                        this.m_20189_() + (f_19796_.m_188500_() - 0.5) * 0.5,
                        0.0, 0.0, 0.0
                    );
                }
            }
        }
    }
}
