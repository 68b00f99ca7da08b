// Stands in for the Bukkit API's Location.
package org.bukkit;

public class Location {
    private final World world;
    private final double x, y, z;
    private float yaw;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public World getWorld() {
        return world;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    @Override
    public String toString() {
        // Prints the world name, coordinates and yaw, a format unlike Bukkit's Location toString.
        return world.getName() + " " + x + " " + y + " " + z + " yaw " + yaw;
    }
}
