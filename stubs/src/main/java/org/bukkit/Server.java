// Stand-in for a Minecraft server: loads one plug-in from its plugin.yml and takes console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = message -> System.out.println("[Console] " + message);
    private final JavaPlugin plugin;

    /** Usage: Server PLUGIN.jar, then lines on standard input: join NAME, op NAME, quit NAME, NAME /command args, command args, stop. */
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        URL jar = new File(args[0]).toURI().toURL();
        Server server = new Server(new URLClassLoader(new URL[] {jar}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            server.run(line);
        }
        server.stop();
    }

    public Server(ClassLoader loader) throws Exception {
        Bukkit.server = this;
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.load(this, description);
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    public void run(String line) {
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        boolean typed = rest.startsWith("/");
        if (words[0].equals("join")) {
            players.put(rest.toLowerCase(), new Player(this, rest));
            show(new PlayerJoinEvent(getPlayer(rest), rest + " joined the game"));
            return;
        }
        if (!typed && !words[0].matches("op|quit")) {
            dispatch(console, line);
            return;
        }
        String name = typed ? words[0] : rest;
        Player player = getPlayer(name);
        if (player == null) {
            console.sendMessage("No player online named " + name);
        } else if (typed) {
            dispatch(player, rest.substring(1));
        } else if (words[0].equals("op")) {
            player.op = true;
            console.sendMessage("Made " + player.getName() + " a server operator");
        } else {
            players.remove(name.toLowerCase());
            show(new PlayerQuitEvent(player, name + " left the game"));
        }
    }

    private void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Fires the event, then shows the message its handlers leave to the console and every online player. */
    private void show(PlayerEvent event) {
        pluginManager.callEvent(event);
        // A message set to null is still sent here, printed as null, whereas Bukkit shows nothing
        // for a null join, quit or death message.
        console.sendMessage(event.getMessage());
        for (Player player : players.values()) {
            player.sendMessage(event.getMessage());
        }
    }

    public void kill(Player player) {
        show(new PlayerDeathEvent(player, player.getName() + " died"));
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public Player getPlayer(String name) {
        // Only a whole name in any letter case is found here, whereas Bukkit's getPlayer also
        // matches an online player whose name starts with the given text.
        return players.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
