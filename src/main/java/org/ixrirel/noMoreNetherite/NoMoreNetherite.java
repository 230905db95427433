/*
 * Bukkit plugin that stops players from getting certain items. Smithing results for the netherite
 * axe, helmet, chestplate, leggings and boots are cleared, and crafting a mace, end crystal or
 * respawn anchor is cancelled. The mace recipe is also removed at startup. Both event handlers
 * share one map of per-player timestamps, so a refused player gets the message at most once per
 * cooldown window.
 */
package org.ixrirel.noMoreNetherite;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.PrepareSmithingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public final class NoMoreNetherite extends JavaPlugin implements Listener {
    /**
     * Maps each player's UUID to the millisecond time they last got the refusal message; the
     * handlers only add or overwrite entries.
     */
    private final Map<UUID, Long> cooldownMap = new HashMap<>();

    @Override
    public void onEnable() {
        // Registers this instance so both event handlers below receive events.
        Bukkit.getPluginManager().registerEvents(this, this);
        removeMaceRecipe();
        getLogger().info("Enabled zed's NoMoreNetherite");
    }

    @EventHandler
    public void onPrepareSmithing(PrepareSmithingEvent event) {
        ItemStack result = event.getResult();
        Player player = (Player) event.getView().getPlayer();
        if (result != null && isNetheriteItem(result.getType())) {
            event.setResult(null);  // Cancel the recipe
            if (player != null && canNotify(player)) {
                player.sendMessage("I don't think so ;) -zed");
                cooldownMap.put(player.getUniqueId(), System.currentTimeMillis());
            }
        }
    }

    private boolean isNetheriteItem(Material material) {
        return material == Material.NETHERITE_AXE || material == Material.NETHERITE_HELMET ||
                material == Material.NETHERITE_CHESTPLATE || material == Material.NETHERITE_LEGGINGS ||
                material == Material.NETHERITE_BOOTS;
    }

    private boolean canNotify(Player player) {
        long cooldownPeriod = 1000;
        Long lastNotified = cooldownMap.get(player.getUniqueId());
        // The check is strictly greater than the cooldown: if the last message was at 5000 ms, a
        // refusal at 6000 ms stays silent and one at 6001 ms notifies.
        return lastNotified == null || (System.currentTimeMillis() - lastNotified) > cooldownPeriod;
    }

    @EventHandler
    public void onCraftItem(CraftItemEvent event) {
        if (event.getRecipe().getResult().getType() == Material.MACE ||
                event.getRecipe().getResult().getType() == Material.END_CRYSTAL ||
                event.getRecipe().getResult().getType() == Material.RESPAWN_ANCHOR) {
            event.setCancelled(true);
            Player player = (Player) event.getWhoClicked();
            if (player != null && canNotify(player)) {
                player.sendMessage("I don't think so ;) -zed");
                cooldownMap.put(player.getUniqueId(), System.currentTimeMillis());
            }
        }
    }

    private void removeMaceRecipe() {
        // The key minecraft:mace names the vanilla recipe, which is removed once, when the plugin
        // is enabled.
        NamespacedKey maceKey = new NamespacedKey("minecraft", "mace");
        Bukkit.removeRecipe(maceKey);
    }
}
