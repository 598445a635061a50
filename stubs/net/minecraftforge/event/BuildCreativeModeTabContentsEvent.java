// Stand-in for Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import net.minecraft.world.item.*;

/**
 * Holds the tab itself where Forge gives a key.
 */
public record BuildCreativeModeTabContentsEvent(CreativeModeTab getTabKey) {
    public void m_246326_(Item item) { getTabKey.items.add(item); }
}
