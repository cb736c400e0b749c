/*
 * Writes a banner to the server console when the plug-in is enabled and again when it is disabled.
 * The two banners differ only in the status line, and both show the name, version and authors read
 * from plugin.yml. Only enabling goes on to init, after the banner. Init sets an executor on each
 * of the commands avadakedavra, leviosa and evanesco and registers a PlayerHandler with the plugin
 * manager.
 */
package de.garvolor.spigot.zauber;

import de.garvolor.spigot.zauber.command.AvadakedavraCommand;
import de.garvolor.spigot.zauber.command.EvanescoCommand;
import de.garvolor.spigot.zauber.command.LeviosaCommand;
import de.garvolor.spigot.zauber.listener.PlayerHandler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ZauberspruechePlugin extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("=====[MagicCrew]=====");
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("The plugin was successfully enabled!");
        Bukkit.getConsoleSender().sendMessage("-» Plugin Name : " + this.getDescription().getName());
        Bukkit.getConsoleSender().sendMessage("-» Plugin Version : " + this.getDescription().getVersion());
        // getAuthors returns a list, so the authors print inside square brackets.
        Bukkit.getConsoleSender().sendMessage("-» Plugin Author : " + this.getDescription().getAuthors());
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("=====[MagicCrew]=====");
        init(getServer().getPluginManager());
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("=====[MagicCrew]=====");
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("The plugin was successfully disabled!");
        Bukkit.getConsoleSender().sendMessage("-» Plugin Name : " + this.getDescription().getName());
        Bukkit.getConsoleSender().sendMessage("-» Plugin Version : " + this.getDescription().getVersion());
        Bukkit.getConsoleSender().sendMessage("-» Plugin Author : " + this.getDescription().getAuthors());
        Bukkit.getConsoleSender().sendMessage(" ");
        Bukkit.getConsoleSender().sendMessage("=====[MagicCrew]=====");
    }

    /**
     * Every name looked up here must be declared under commands in plugin.yml: getCommand gives
     * null for an undeclared one, setExecutor then throws a NullPointerException, and the later
     * commands and the listener go unregistered.
     */
    private void init(PluginManager pluginManager) {

        // Commands
        this.getCommand("avadakedavra").setExecutor(new AvadakedavraCommand());
        this.getCommand("leviosa").setExecutor(new LeviosaCommand());
        this.getCommand("evanesco").setExecutor(new EvanescoCommand());

        // Listener
        pluginManager.registerEvents(new PlayerHandler(), this);
    }
}
