// Stand-in for Bukkit's plug-in base class, given its server, description and commands when loaded.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private final Map<String, PluginCommand> commands = new HashMap<>();
    private Server server;
    private PluginDescriptionFile description;

    public final void load(Server server, PluginDescriptionFile description) {
        this.server = server;
        this.description = description;
        for (String name : description.getCommands()) {
            commands.put(name, new PluginCommand());
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    /**
     * Case must match here; Bukkit lower-cases the name and also tries the plugin-prefixed form.
     */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
