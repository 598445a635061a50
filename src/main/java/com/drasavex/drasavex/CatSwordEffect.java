/*
 * A mob effect with no behaviour of its own; it only passes the category and colour up to
 * MobEffect.
 */
package com.drasavex.drasavex;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

class CatSwordEffect extends MobEffect {
    public CatSwordEffect(MobEffectCategory category, int color) {
        super(category, color);
    }
}
