package org.bukkit.event.block;

// Stand-in for the Bukkit API.
public class BlockPlaceEvent extends org.bukkit.event.Event {
}
