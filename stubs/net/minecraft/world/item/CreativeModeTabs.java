// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256968_ = new ResourceKey<>(new ResourceLocation("minecraft", "ingredients"));
    public static final ResourceKey<CreativeModeTab> COMBAT = new ResourceKey<>(new ResourceLocation("minecraft", "combat"));
    /**
     * Only two tabs here; Minecraft defines many more.
     */
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> CONTENTS = Map.of(f_256968_, new ArrayList<>(), COMBAT, new ArrayList<>());
}
