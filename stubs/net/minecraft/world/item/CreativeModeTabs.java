// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import java.util.List;

public class CreativeModeTabs {
    public static final CreativeModeTab f_256797_ = new CreativeModeTab("combat"), f_256968_ = new CreativeModeTab("ingredients"), TOOLS = new CreativeModeTab("tools");
    /**
     * Only three tabs, unlike Minecraft.
     */
    public static final List<CreativeModeTab> ALL = List.of(TOOLS, f_256797_, f_256968_);
}
