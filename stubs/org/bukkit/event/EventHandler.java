package org.bukkit.event;

// Stand-in for the Bukkit API.
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
