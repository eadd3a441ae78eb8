/*
 * Unlike Bukkit, where Server is an interface, this class runs the plugin itself from main, with
 * no real clients or worlds.
 */
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in server and plugin manager: enables the plugin in plugin.yml, then plays each argument "NAME ACTION".
public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static class PluginManager {

        private final Map<Method, Listener> handlers = new HashMap<>();

        public void registerEvents(Listener listener, JavaPlugin plugin) {
            for (Method method : listener.getClass().getDeclaredMethods()) {
                method.setAccessible(true);
                if (method.isAnnotationPresent(EventHandler.class))
                    handlers.put(method, listener);
            }
        }

        void callEvent(Event event) throws Exception {
            // Handlers run in HashMap order, not sorted by EventPriority as in Bukkit.
            for (Method method : handlers.keySet()) {
                if (method.getParameterTypes()[0].isInstance(event))
                    method.invoke(handlers.get(method), event);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        Bukkit.server = new Server();
        plugin.onEnable();
        Map<String, CommandSender> senders = new HashMap<>();
        for (String arg : args) {
            String[] words = arg.split(" ");
            CommandSender sender = senders.computeIfAbsent(words[0], name -> name.equals("console") ? new CommandSender(name) : new Player(name));
            sender.op |= !(sender instanceof Player) || words[1].equals("op");
            if (words[1].startsWith("/") && ((Map<?, ?>) yml.get("commands")).containsKey(words[1].substring(1))) {
                plugin.onCommand(sender, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
            } else if (!words[1].equals("op")) {
                Event event = switch (words[1]) {
                    case "break" -> new BlockBreakEvent();
                    case "place" -> new BlockPlaceEvent();
                    case "quit" -> new PlayerQuitEvent();
                    default -> throw new IllegalArgumentException(arg);
                };
                event.player = (Player) sender;
                Bukkit.server.pluginManager.callEvent(event);
                System.out.println(arg + ": " + (event.cancelled ? "cancelled" : "done"));
            }
        }
    }
}
