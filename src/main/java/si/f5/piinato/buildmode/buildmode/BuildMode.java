/*
 * Blocks players from breaking or placing blocks unless they have switched build mode on. A player
 * switches it on or off with the build or buildmode command, which adds them to or removes them
 * from one shared map. The block event handlers cancel any action by a player who is not in that
 * map. Leaving the server removes the player's entry.
 */
package si.f5.piinato.buildmode.buildmode;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class BuildMode extends JavaPlugin implements Listener {

    public String Prefix = ChatColor.GOLD + "[" + ChatColor.GREEN + "Build" + ChatColor.YELLOW + "Mode" + ChatColor.GOLD + "]" + ChatColor.WHITE;

    // Fired when plugin is first enabled
    @Override
    public void onEnable() {
        // Without this registration none of the handlers below would fire, so players could break
        // and place blocks freely.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
    }

    // Fired when plugin is disabled
    @Override
    public void onDisable() {

    }

    /**
     * Only whether a player is a key here is checked, so any player not in the map is denied.
     */
    private Map<Player, Boolean> canBuild = new HashMap<>();

    @SuppressWarnings("unused")
    @EventHandler
    private void onBlockBreak(BlockBreakEvent event) {
        // A break by a player who has not run the command is cancelled and the player is told why.
        if (!canBuild.containsKey(event.getPlayer())) {
            event.setCancelled(true);
            event.getPlayer().sendMessage(Prefix + ChatColor.RED + "You can not Build");
        }
    }

    @SuppressWarnings("unused")
    @EventHandler
    private void onBlockPlace(BlockPlaceEvent event) {
        if (!canBuild.containsKey(event.getPlayer())) {
            event.setCancelled(true);
            event.getPlayer().sendMessage(Prefix + ChatColor.RED + "You can not Build");
        }
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Both labels run the same toggle, and a sender without the permission gets no reply.
        if (label.equalsIgnoreCase("build") && sender.hasPermission("buildmode.command.build")) {
            // This check must come before the cast to Player further down.
            if (!(sender instanceof Player)) {
                sender.sendMessage(Prefix + ChatColor.RED + "Cannot run from the console!");
                return true;
            }
            if (canBuild.containsKey(sender)) {
                sender.sendMessage(Prefix + ChatColor.GREEN + "You can not Build!");
                canBuild.remove(sender);

            } else {
                sender.sendMessage(Prefix + ChatColor.GREEN + "You can Build!");
                canBuild.put((Player) sender, true);
            }

        } else if (label.equalsIgnoreCase("buildmode") && sender.hasPermission("buildmode.command.build")) {
            if (!(sender instanceof Player)) {
                sender.sendMessage(Prefix + ChatColor.RED + "Cannot run from the console!");
                return true;
            }
            if (canBuild.containsKey(sender)) {
                sender.sendMessage(Prefix + ChatColor.GREEN + "You can not Build!");
                canBuild.remove(sender);

            } else {
                sender.sendMessage(Prefix + ChatColor.GREEN + "You can Build!");
                canBuild.put((Player) sender, true);
            }

        }
        // Returning true in every case stops Bukkit from printing the command's usage text, even
        // when permission was refused.
        return true;
    }

    @SuppressWarnings("unused")
    @EventHandler
    private void onQuit(PlayerQuitEvent event) {
        // Dropping the entry on quit means a player who rejoins starts with building off again.
        if (canBuild.containsKey(event.getPlayer()))
            canBuild.remove(event.getPlayer());
    }

}
