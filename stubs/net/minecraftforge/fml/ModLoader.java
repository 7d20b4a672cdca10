// Stand-in for Forge.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    public static final IEventBus MOD_BUS = new IEventBus();
    private static boolean loaded;

    public static void load(Class<?> modClass) throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            files = walk.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
            Class<?> type = Class.forName(name);
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Ignores the annotation's dist list and modid and registers every subscriber, unlike
            // Forge, which skips classes not meant for the current side.
            if (subscriber != null) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(new FMLJavaModLoadingContext(MOD_BUS));
        MOD_BUS.post(new RegisterEvent());
        MOD_BUS.post(new EntityAttributeCreationEvent());
        MOD_BUS.post(new SpawnPlacementRegisterEvent());
        MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
        CreativeModeTabs.CONTENTS.keySet().forEach(tab -> MOD_BUS.post(new BuildCreativeModeTabContentsEvent(tab)));
    }
}
