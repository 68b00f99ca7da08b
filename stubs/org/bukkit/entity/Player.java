// Stands in for the Bukkit API's Player.
package org.bukkit.entity;

import java.io.PrintStream;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final PrintStream out;
    private Location location;

    public Player(String name, Location location, PrintStream out) {
        this.name = name;
        this.location = location;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Always returns true and fires no event, while in Bukkit a cancelled teleport returns false.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    @Override
    public void sendMessage(String message) {
        out.println(message);
    }

    @Override
    public String toString() {
        return name + " @ " + location;
    }
}
