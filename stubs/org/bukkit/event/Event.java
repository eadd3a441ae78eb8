/*
 * Unlike Bukkit, every event here has a player and can be cancelled.
 */
package org.bukkit.event;

import org.bukkit.entity.Player;

// Stand-in for the Bukkit API.
public class Event {

    public Player player;
    public boolean cancelled;

    public Player getPlayer() {
        return player;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
