// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {
    /**
     * Seeded with only the mace recipe, unlike a real server.
     */
    public static final Set<NamespacedKey> recipes = new HashSet<>(Set.of(new NamespacedKey("minecraft", "mace")));
    private static final PluginManager pluginManager = new PluginManager();

    public static PluginManager getPluginManager() { return pluginManager; }
    public static boolean removeRecipe(NamespacedKey key) { return recipes.remove(key); }

    public static final class PluginManager {
        public final List<Listener> listeners = new ArrayList<>();

        public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    }
}
