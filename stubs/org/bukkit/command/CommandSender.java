package org.bukkit.command;

// Stand-in for the Bukkit API: operators hold every permission.
public class CommandSender {

    private final String name;
    public boolean op;

    public CommandSender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    /**
     * Here only op grants permissions, unlike Bukkit.
     */
    public boolean hasPermission(String permission) {
        return op;
    }
}
