package org.bukkit;

// Stand-in for the Bukkit API: colours as section-sign codes.
public enum ChatColor {
    GOLD, GREEN, YELLOW, WHITE, RED;

    @Override
    public String toString() {
        return "\u00a7" + "6aefc".charAt(ordinal());
    }
}
