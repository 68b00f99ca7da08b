// Stands in for the Bukkit API's Server and a Minecraft server that runs the plugin from plugin.yml.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    /**
     * Only these two worlds exist, and getWorld gives null for any other name, as Bukkit's
     * getWorld does.
     */
    private final Map<String, World> worlds = Map.of("world", new World("world"), "world_nether", new World("world_nether"));
    private final PluginManager pluginManager = new PluginManager();

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        run(new File("."), System.in, System.out);
    }

    public static void run(File folder, InputStream in, PrintStream out) throws Exception {
        Server server = new Server();
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(server, new File(folder, "plugins/" + description.get("name")));
        plugin.onEnable();
        Location spawn = new Location(server.getWorld("world"), 0, 64, 0);
        Player steve = new Player("Steve", spawn, out);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for (String line; (line = reader.readLine()) != null; ) {
            CommandSender sender = line.startsWith("console ") ? out::println : steve;
            String[] words = line.replaceFirst("^console ", "/").trim().split("\\s+");
            if (words[0].startsWith("/")) {
                String name = words[0].substring(1);
                if (commands.containsKey(name)) {
                    // The returned boolean is ignored, whereas Bukkit sends the command's usage
                    // message when onCommand returns false.
                    plugin.onCommand(sender, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
                } else {
                    sender.sendMessage("Unknown command");
                }
            } else if (words[0].equals("tp")) {
                Location to = new Location(server.getWorld(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                to.setYaw(Float.parseFloat(words[5]));
                steve.teleport(to);
            } else if (words[0].equals("respawn")) {
                PlayerRespawnEvent event = new PlayerRespawnEvent(steve, spawn);
                server.pluginManager.callEvent(event);
                steve.teleport(event.getRespawnLocation());
            }
            out.println(steve);
        }
        plugin.onDisable();
    }
}
