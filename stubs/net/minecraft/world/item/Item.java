// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    public final int durability;

    public Item(Properties properties) { durability = properties.durability; }

    public static class Properties {
        private int durability;

        public Properties m_41503_(int durability) { this.durability = durability; return this; }
    }

    /**
     * Holds no count, unlike Minecraft's ItemStack.
     */
    public record Stack(Item m_41720_) {}
}
