// Stand-in for Bukkit's plug-in description: what plugin.yml declares.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final Map<String, Object> yml;

    public PluginDescriptionFile(InputStream stream) {
        yml = new Yaml().load(stream);
    }

    public String getName() {
        return (String) yml.get("name");
    }

    public String getVersion() {
        return String.valueOf(yml.get("version"));
    }

    /**
     * No authors key gives null here; Bukkit gives an empty list and also reads author.
     */
    @SuppressWarnings("unchecked")
    public List<String> getAuthors() {
        return (List<String>) yml.get("authors");
    }

    public String getMain() {
        return (String) yml.get("main");
    }

    @SuppressWarnings("unchecked")
    public Set<String> getCommands() {
        return ((Map<String, Object>) yml.get("commands")).keySet();
    }
}
