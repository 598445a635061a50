/*
 * Sword item built on Tiers.WOOD with the values 7 and -2.4f; everything else comes from
 * SwordItem.
 */
package com.drasavex.drasavex;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

class RainbowCatSword extends SwordItem {
    public RainbowCatSword(Item.Properties properties) {
        super(Tiers.WOOD, 7, -2.4f, properties); 
    }
}
