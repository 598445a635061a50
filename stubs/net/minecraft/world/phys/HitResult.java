// Stand-in for Minecraft's HitResult.
package net.minecraft.world.phys;

public class HitResult {
    private final Vec3 location;

    HitResult(Vec3 location) { this.location = location; }
    public Vec3 m_82450_() { return location; }
    /**
     * No MISS type, unlike Minecraft.
     */
    public Type m_6662_() { return this instanceof BlockHitResult ? Type.BLOCK : Type.ENTITY; }

    public enum Type { BLOCK, ENTITY }
}
