// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftItemEvent {
    private final Player whoClicked;
    private final Material result;
    private boolean cancelled;

    public CraftItemEvent(Player whoClicked, Material result) {
        this.whoClicked = whoClicked;
        this.result = result;
    }

    public Recipe getRecipe() { return () -> new ItemStack(result); }
    /**
     * Bukkit's version returns a HumanEntity, not a Player.
     */
    public Player getWhoClicked() { return whoClicked; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
    public boolean isCancelled() { return cancelled; }

    public interface Recipe { ItemStack getResult(); }
}
