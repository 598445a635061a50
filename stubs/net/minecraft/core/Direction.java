// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
    /**
     * Only three of Minecraft's six directions exist here.
     */
    UP(Axis.Y), EAST(Axis.X), SOUTH(Axis.Z);

    private final Axis axis;

    Direction(Axis axis) { this.axis = axis; }
    public Axis m_122434_() { return axis; }

    public enum Axis { X, Y, Z }
}
