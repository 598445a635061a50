// Stand-in for Minecraft's EntityRenderers.
package net.minecraft.client.renderer.entity;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, Function<Object, ?>> PROVIDERS = new HashMap<>();

    public static void m_174036_(EntityType<?> type, Function<Object, ?> provider) { PROVIDERS.put(type, provider); }
}
