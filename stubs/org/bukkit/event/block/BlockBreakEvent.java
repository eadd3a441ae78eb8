package org.bukkit.event.block;

// Stand-in for the Bukkit API.
public class BlockBreakEvent extends org.bukkit.event.Event {
}
