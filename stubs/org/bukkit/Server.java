// Stands in for the Bukkit API's Server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.plugin.PluginManager;

public class Server {
    private final Map<String, World> worlds = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server() {
        for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
            worlds.put(name, new World(name));
        }
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
