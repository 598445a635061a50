// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public final Tiers tier;
    public final int damage;
    public final float speed;

    /**
     * Stores the raw damage; Minecraft adds the tier bonus.
     */
    public SwordItem(Tiers tier, int damage, float speed, Properties properties) { super(properties); this.tier = tier; this.damage = damage; this.speed = speed; }
}
