/*
 * Moves each respawning player to their default home, if one is stored under users.<name>.home in
 * the plugin config. The /sethome command writes that config, so a home set there applies from the
 * next respawn on. Named homes are never used here.
 */
package me.solvalia.easyhome;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class MyDeathListener implements Listener {
    private easyhome plugin;

    public MyDeathListener(easyhome instance){
        plugin = instance;
    }


    @EventHandler
    public void onRespawn(PlayerRespawnEvent event){
        Player player = event.getPlayer();
        // A home counts only when world, x, y and z are all set and the world is loaded. If any
        // check fails, the respawn location is left unchanged.
        if(plugin.getConfig().isSet("users." + player.getName() + ".home.world") && plugin.getConfig().isSet("users." + player.getName() + ".home.x") && plugin.getConfig().isSet("users." + player.getName() + ".home.y") && plugin.getConfig().isSet("users." + player.getName() + ".home.z") && plugin.getServer().getWorld(plugin.getConfig().getString("users." + player.getName() + ".home.world")) != null){
            Location loc = new Location(plugin.getServer().getWorld(plugin.getConfig().getString("users." + player.getName() + ".home.world")), plugin.getConfig().getDouble("users." + player.getName() + ".home.x"), plugin.getConfig().getDouble("users." + player.getName() + ".home.y"), plugin.getConfig().getDouble("users." + player.getName() + ".home.z"));
            // A missing d key reads as 0. Pitch is not stored, so it stays at the 0 the
            // constructor gives.
            loc.setYaw((float) plugin.getConfig().getDouble("users." + player.getName() + ".home.d"));

            event.setRespawnLocation(loc);
        }
    }
}
