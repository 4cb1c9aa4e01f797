// Stand-in for Forge (not Forge itself).
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

/** What Forge does at start: finds each mod folder on the classpath by its META-INF/mods.toml, constructs its @Mod class and registers its @Mod.EventBusSubscriber classes. */
public class ModLoader {
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        Objects.requireNonNull(Items.f_42416_); // the game's own items register first
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        for (URL modsToml : Collections.list(classLoader.getResources("META-INF/mods.toml"))) {
            Path tomlFile = Path.of(modsToml.toURI());
            Path root = tomlFile.getParent().getParent();
            String toml = Files.readString(tomlFile);
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(file -> file.toString().endsWith(".class")).toList();
            }
            for (Path file : classes) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, classLoader);
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null) {
                    if (!toml.matches("(?s).*modId\\s*=\\s*\"" + mod.value() + "\".*")) {
                        throw new IllegalStateException("META-INF/mods.toml does not name the mod " + mod.value());
                    }
                    type.getConstructor().newInstance();
                }
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    // This always registers on MinecraftForge.EVENT_BUS, while Forge reads the
                    // target bus and sides from the annotation. Forge also skips classes not meant
                    // for the running side.
                    MinecraftForge.EVENT_BUS.register(type);
                }
            }
        }
    }
}
