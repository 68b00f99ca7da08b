// Stands in for the Bukkit API's FileConfiguration: dotted paths over nested sections, kept as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Path file;
    private Map<String, Object> root = new LinkedHashMap<>();

    public FileConfiguration(Path file) {
        this.file = file;
        try {
            if (Files.exists(file)) {
                root = Objects.requireNonNullElse(new Yaml().load(Files.readString(file)), root);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes to the path given at construction, unlike Bukkit's FileConfiguration, whose save
     * takes the target file as an argument.
     */
    public void save() {
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new Yaml().dump(root));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The section of the path's last key; create makes those missing.
    @SuppressWarnings("unchecked")
    private Map<String, Object> section(String path, boolean create) {
        Map<String, Object> map = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1 && map != null; i++) {
            if (create && !(map.get(keys[i]) instanceof Map)) {
                map.put(keys[i], new LinkedHashMap<String, Object>());
            }
            Object next = map.get(keys[i]);
            map = next instanceof Map ? (Map<String, Object>) next : null;
        }
        return map;
    }

    private Object get(String path) {
        Map<String, Object> map = section(path, false);
        return map == null ? null : map.get(path.substring(path.lastIndexOf('.') + 1));
    }

    public void set(String path, Object value) {
        // A null value is stored as a null entry, while Bukkit's set removes the key instead.
        section(path, true).put(path.substring(path.lastIndexOf('.') + 1), value);
    }

    public boolean isSet(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }
}
