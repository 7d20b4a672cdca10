// Stand-in for Forge.
package net.minecraftforge.event;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.ItemLike;

public class BuildCreativeModeTabContentsEvent {
    private final ResourceKey<CreativeModeTab> tabKey;

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) { this.tabKey = tabKey; }
    public ResourceKey<CreativeModeTab> getTabKey() { return tabKey; }

    public void accept(Supplier<? extends ItemLike> item) {
        CreativeModeTabs.CONTENTS.get(tabKey).add(item.get().m_5456_());
    }
}
