/*
 * Feeds stub smithing and crafting events straight to the plugin's handlers, then reads back
 * whether the result was cleared or the event cancelled. The tests cover enabling, which results
 * are blocked, and how often a blocked player is messaged.
 */
package org.ixrirel.noMoreNetherite;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.junit.Test;

public class NoMoreNetheriteTest {
    private final NoMoreNetherite plugin = new NoMoreNetherite();
    private final Player player = new Player();

    /**
     * Blocked means the handler set the smithing result to null.
     */
    private boolean smithingBlocked(Material result) {
        PrepareSmithingEvent event = new PrepareSmithingEvent(player, result);
        plugin.onPrepareSmithing(event);
        return event.getResult() == null;
    }

    private boolean craftingBlocked(Material result) {
        CraftItemEvent event = new CraftItemEvent(player, result);
        plugin.onCraftItem(event);
        return event.isCancelled();
    }

    @Test
    public void enableRegistersListenerAndRemovesMaceRecipe() {
        plugin.onEnable();
        assertTrue(Bukkit.getPluginManager().listeners.contains(plugin));
        assertTrue(Bukkit.recipes.isEmpty());
    }

    @Test
    public void blocksOnlyListedResults() {
        assertFalse(smithingBlocked(MACE));
        // The return is ignored because a null input already starts with a null result, so this
        // only shows the handler tolerates it.
        smithingBlocked(null);
        assertFalse(craftingBlocked(NETHERITE_AXE));
        // Allowed results must not message the player.
        assertTrue(player.messages.isEmpty());
        assertTrue(smithingBlocked(NETHERITE_AXE));
        assertTrue(smithingBlocked(NETHERITE_CHESTPLATE));
        assertTrue(craftingBlocked(MACE));
        assertTrue(craftingBlocked(END_CRYSTAL));
        assertTrue(craftingBlocked(RESPAWN_ANCHOR));
    }

    @Test
    public void toldAtMostOnceASecond() throws Exception {
        smithingBlocked(NETHERITE_HELMET);
        craftingBlocked(MACE);
        // Two blocks within a second give one message, checked through the list's toString.
        assertEquals("[I don't think so ;) -zed]", "" + player.messages);
        // Waits past the one-second window so the next block sends a message again.
        Thread.sleep(1100);
        craftingBlocked(END_CRYSTAL);
        assertEquals(2, player.messages.size());
    }
}
