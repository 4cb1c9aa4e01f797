// Stand-in for Forge (not Forge itself).
package net.minecraftforge.registries;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/** Entries by id. */
public class ForgeRegistry<V> {
    private final BiMap<ResourceLocation, V> entries = HashBiMap.create();

    public void register(ResourceLocation id, V value) {
        entries.put(id, value);
    }

    @Nullable
    public V getValue(ResourceLocation id) { return entries.get(id); }

    @Nullable
    public ResourceLocation getKey(V value) { return entries.inverse().get(value); }
}
