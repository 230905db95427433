// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PrepareSmithingEvent {
    private final Player player;
    private ItemStack result;

    public PrepareSmithingEvent(Player player, Material result) {
        this.player = player;
        this.result = result == null ? null : new ItemStack(result);
    }

    public ItemStack getResult() { return result; }
    public void setResult(ItemStack result) { this.result = result; }
    /**
     * Bukkit's view returns a HumanEntity, not a Player.
     */
    public View getView() { return () -> player; }

    public interface View { Player getPlayer(); }
}
