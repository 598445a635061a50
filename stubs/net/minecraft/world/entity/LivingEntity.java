// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LivingEntity extends Entity {
    public float health = 20, pitch;
    public final Set<MobEffect> effects = new HashSet<>();
    public Item mainHandItem;
    public Hand swungHand;

    public LivingEntity(Level level) { super(level); }
    public boolean m_21023_(MobEffect effect) { return effects.contains(effect); }
    public Item.Stack m_21205_() { return new Item.Stack(mainHandItem); }
    public double m_20188_() { return y + 1.62; }
    /**
     * Ignores yaw and faces +z; Minecraft's view vector also uses yaw.
     */
    public Vec3 m_20154_() { return new Vec3(0, -Math.sin(Math.toRadians(pitch)), Math.cos(Math.toRadians(pitch))); }
    public Hand m_7655_() { return Hand.MAIN_HAND; }
    public void m_6674_(Hand hand) { swungHand = hand; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(source));
        if (m_9236_().f_46443_) return false;
        // Removes the raw amount; Minecraft's hurt also weighs armour and invulnerability.
        health -= amount;
        return true;
    }

    public enum Hand { MAIN_HAND }
}
