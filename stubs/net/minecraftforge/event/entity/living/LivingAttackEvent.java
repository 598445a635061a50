// Stand-in for Forge's LivingAttackEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Entity;

public record LivingAttackEvent(Entity.DamageSource getSource) {}
