// Stand-in for Minecraft's BlockHitResult.
package net.minecraft.world.phys;

import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction direction;

    public BlockHitResult(Vec3 location, Direction direction) { super(location); this.direction = direction; }
    public Direction m_82434_() { return direction; }
    /**
     * Returns the hit location, not a BlockPos as in Minecraft.
     */
    public Vec3 m_82425_() { return m_82450_(); }
}
