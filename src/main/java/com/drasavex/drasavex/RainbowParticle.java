/*
 * A client particle that draws from a sprite set, takes one random bright hue, and drifts with its
 * starting velocity. Each tick it sinks slightly and slows until its random lifetime runs out.
 * Provider is the factory registered for RAINBOW_PARTICLE in drasavex. It passes the stored
 * SpriteSet into every particle, and the constructor and each tick use that set to pick the sprite
 * through m_108339_.
 */
package com.drasavex.drasavex;

import java.awt.Color;
import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

// 彩虹粒子效果
class RainbowParticle extends TextureSheetParticle {
    private static final Random RANDOM = new Random();
    private final SpriteSet sprites;
    
    protected RainbowParticle(ClientLevel level, double x, double y, double z, 
                             double xSpeed, double ySpeed, double zSpeed, SpriteSet sprites) {
        super(level, x, y, z, xSpeed, ySpeed, zSpeed);
        
        this.sprites = sprites;
        
        // A random hue at saturation 0.9 and brightness 1.0. Color yields 0–255 channels, and
        // dividing by 255 maps them into 0–1, so 255 becomes 1.0.
        float hue = RANDOM.nextFloat();
        Color color = Color.getHSBColor(hue, 0.9F, 1.0F);
        
        this.f_107227_ = color.getRed() / 255.0F;
        this.f_107228_ = color.getGreen() / 255.0F;
        this.f_107229_ = color.getBlue() / 255.0F;
        this.m_107250_(0.02F, 0.02F);
        this.f_107663_ *= this.f_107223_.m_188501_() * 0.6F + 0.5F;
        // Lifetime is 20 divided by a value in [0.2, 1.0), so it ranges from 20 up to 100. For
        // example, Math.random() = 0.5 gives 20 / 0.6, truncated to 33.
        this.f_107225_ = (int)(20.0 / (Math.random() * 0.8 + 0.2));
        
        this.m_108339_(sprites);
    }

    @Override
    public void m_5989_() {
        // Copies f_107212_–f_107214_ into f_107209_–f_107211_ before the move, so those fields
        // keep the position from the start of this tick.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        
        // The post-increment compares the age before it is raised, so with a lifetime of 33 the
        // particle lasts 34 ticks, with m_107274_ called on the last.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
        } else {
            this.m_108339_(this.sprites);
            // Subtracts a small pull of 0.002 from the second velocity field before the move.
            // After moving, all three components are damped by 0.85, so 0.1 becomes 0.085 and then
            // about 0.072.
            this.f_107216_ -= 0.002;
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
            this.f_107215_ *= 0.85F;
            this.f_107216_ *= 0.85F;
            this.f_107217_ *= 0.85F;
        }
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }
    
    /**
     * Holds the SpriteSet supplied by registerSpriteSet and builds one particle per call at the
     * requested position and speed.
     */
    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet sprites;
        
        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }
        
        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, 
                                     double x, double y, double z, 
                                     double xSpeed, double ySpeed, double zSpeed) {
            return new RainbowParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, sprites);
        }
    }
}
