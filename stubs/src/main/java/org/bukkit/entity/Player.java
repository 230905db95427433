// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

public class Player {
    private final UUID uniqueId = UUID.randomUUID();
    public final List<String> messages = new ArrayList<>();

    public UUID getUniqueId() { return uniqueId; }
    /**
     * Records messages, sends nothing.
     */
    public void sendMessage(String message) { messages.add(message); }
}
