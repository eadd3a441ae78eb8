package org.bukkit.entity;

// Stand-in for the Bukkit API.
public class Player extends org.bukkit.command.CommandSender {

    public Player(String name) {
        super(name);
    }
}
