/*
 * This stub can be constructed directly, unlike Bukkit's, which needs its plugin class loader.
 */
package org.bukkit.plugin.java;

// Stand-in for the Bukkit API.
public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(org.bukkit.command.CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        return false;
    }
}
