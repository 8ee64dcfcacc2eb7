// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    /**
     * Unlike Minecraft's registries, this stub has no frozen state, so registering late still
     * succeeds.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.entries.putIfAbsent(key.location(), value) != null) {
            throw new IllegalStateException("Already registered: " + key.location());
        }
        return value;
    }

    public T get(Identifier id) { return entries.get(id); }
    public Set<Identifier> keySet() { return entries.keySet(); }

    public Identifier getKey(T value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }
}
