// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * Registries here are plain string-keyed sorted maps, unlike Forge's IForgeRegistry objects.
 */
public class ForgeRegistries {
    public static final Map<String, Item> ITEMS = new TreeMap<>();
    public static final Map<String, EntityType<?>> ENTITY_TYPES = new TreeMap<>();
    public static final Map<String, ParticleType<?>> PARTICLE_TYPES = new TreeMap<>();
    public static final Map<String, MobEffect> MOB_EFFECTS = new TreeMap<>();
}
