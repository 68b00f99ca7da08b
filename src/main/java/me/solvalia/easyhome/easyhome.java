/*
 * Handles the /easyhome, /home and /sethome commands, and registers the respawn listener when the
 * plugin is enabled. Homes live in the plugin config. The default home sits under
 * users.<name>.home with the keys world, x, y, z and d (yaw), and each named home sits one level
 * deeper under users.<name>.home.<homename>. /sethome writes the player's current location into
 * those keys and saves the config. /home and the listener read the keys back into a Location and
 * teleport to it.
 */
package me.solvalia.easyhome;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class easyhome extends JavaPlugin{


    /*
     * Folgende Methode wird ausgeführt, wenn das Plugin aktiviert wird
     */
    @Override
    public void onEnable() {
        // The listener gets this plugin, so it reads the same config object that /sethome writes.
        getServer().getPluginManager().registerEvents(new MyDeathListener(this), this);
    }

    /*
     * Folgende Methode wird ausgeführt, wenn das Plugin deaktiviert wird
     */
    @Override
    public void onDisable() {
    }


    /*
     * Diese Methode steuert das Verhalten folgender Befehle:
     * /sethome , /home , /easyhome
     */
    public boolean onCommand(CommandSender sender,Command cmd,String label, String[] args){
        // cmd.getName() is the command name registered in the plugin descriptor, so an alias typed
        // by a player still reaches the right branch.
        if(cmd.getName().equalsIgnoreCase("easyhome")){
            sender.sendMessage(ChatColor.GOLD + "[EasyHome] " + ChatColor.BLUE +"Version 0.6");
            return true;
        }else if(cmd.getName().equalsIgnoreCase("home")){
            // Console and other non-player senders get only this message. The command still
            // returns true, so no usage text is shown.
            if (!(sender instanceof Player)){
                sender.sendMessage("Dieser Befehl ist nur für Spieler!");
            }else{
                Player player = (Player) sender;
                // The argument counts 0 and 1 are tested by two separate ifs. Any other count
                // matches neither, and the player gets no reply.
                if(args.length == 0){
                // Homes are keyed by player name. A home counts as set only when world, x, y and z
                // all exist and that world is loaded; d is optional and reads as 0 when absent.
                if(getConfig().isSet("users."+player.getName()+".home.world") && getConfig().isSet("users."+player.getName()+".home.x") && getConfig().isSet("users."+player.getName()+".home.y") && getConfig().isSet("users."+player.getName()+".home.z") && getServer().getWorld(getConfig().getString("users."+player.getName()+".home.world")) != null){
                    Location loc = new Location(getServer().getWorld(getConfig().getString("users."+player.getName()+".home.world")),getConfig().getDouble("users."+player.getName()+".home.x"),getConfig().getDouble("users."+player.getName()+".home.y"),getConfig().getDouble("users."+player.getName()+".home.z"));
                    loc.setYaw((float) getConfig().getDouble("users."+player.getName()+".home.d"));
                    player.teleport(loc);
                    player.sendMessage(ChatColor.GOLD + "[EasyHome] " + ChatColor.BLUE + "ZOOM! You are at home now!");
                }else{
                    player.sendMessage(ChatColor.GOLD + "[EasyHome] " + ChatColor.BLUE + "You need to set your home. The command is '/sethome'.");
                    }
                }
                if(args.length == 1){
                    // The home name becomes one path segment. For example, /home base reads
                    // users.<name>.home.base.x, and so on for the other keys. The checks are the
                    // same as for the default home.
                    if(getConfig().isSet("users."+player.getName()+".home."+args[0]+".world") && getConfig().isSet("users."+player.getName()+".home."+args[0]+".x") && getConfig().isSet("users."+player.getName()+".home."+args[0]+".y") && getConfig().isSet("users."+player.getName()+".home."+args[0]+".z") && getServer().getWorld(getConfig().getString("users."+player.getName()+".home."+args[0]+".world")) != null){
                        Location loc = new Location(getServer().getWorld(getConfig().getString("users."+player.getName()+".home."+args[0]+".world")),getConfig().getDouble("users."+player.getName()+".home."+args[0]+".x"),getConfig().getDouble("users."+player.getName()+".home."+args[0]+".y"),getConfig().getDouble("users."+player.getName()+".home."+args[0]+".z"));
                        loc.setYaw((float) getConfig().getDouble("users."+player.getName()+".home."+args[0]+".d"));
                        player.teleport(loc);
                        player.sendMessage(ChatColor.GOLD + "[EasyHome] " + ChatColor.BLUE + "ZOOM! You are at home now!");
                    }else{
                        player.sendMessage(ChatColor.GOLD + "[EasyHome] " + ChatColor.BLUE + "You need to set that home. The command is '/sethome <homename>'.");
                    }
                }
            }
            return true;
    }else if (cmd.getName().equalsIgnoreCase("sethome")){
            if (!(sender instanceof Player)) {
                sender.sendMessage("Dieser Befehl ist nur für Spieler!");
            } else {
                Player player = (Player) sender;
                // All five keys below come from this one snapshot of the player's position.
                Location loc = player.getLocation();
                // Overwrites only the default home's five keys. Named homes are separate child
                // sections of users.<name>.home and are kept.
                if (args.length == 0) {
                    getConfig().set("users." + player.getName() + ".home.world", loc.getWorld().getName());
                    getConfig().set("users." + player.getName() + ".home.x", loc.getX());
                    getConfig().set("users." + player.getName() + ".home.y", loc.getY());
                    getConfig().set("users." + player.getName() + ".home.z", loc.getZ());
                    // The yaw is stored as a float and later read back with getDouble, then cast.
                    getConfig().set("users." + player.getName()+ ".home.d", loc.getYaw());
                    player.sendMessage(ChatColor.GOLD + "[EasyHome] " + ChatColor.BLUE  + "Set home successfully.");
                    // set changes only the in-memory config. saveConfig writes it to the plugin's
                    // config file, so homes survive a restart.
                    saveConfig();
                }else if(args.length == 1 && !args[0].matches("world|x|y|z|d|.*\\..*")){
                    getConfig().set("users." + player.getName() + ".home."+args[0]+".world", loc.getWorld().getName());
                    getConfig().set("users." + player.getName() + ".home."+args[0]+".x", loc.getX());
                    getConfig().set("users." + player.getName() + ".home."+args[0]+".y", loc.getY());
                    getConfig().set("users." + player.getName() + ".home."+args[0]+".z", loc.getZ());
                    getConfig().set("users." + player.getName()+ ".home."+args[0]+".d", loc.getYaw());
                    player.sendMessage(ChatColor.GOLD + "[EasyHome] " + ChatColor.BLUE  + "Set home successfully.");
                    saveConfig();
                }

            }
            return true;
    }
    // Returning false for an unmatched command name makes Bukkit send that command's usage
    // message.
    return false;
}
}
