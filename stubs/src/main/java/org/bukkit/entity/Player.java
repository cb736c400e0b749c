// Stand-in for an online player: all that reaches him is one line on standard output.
package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {

    private final Server server;
    private final String name;
    private final Location location = new Location();
    private boolean allowFlight;
    /** Set by the console's "op NAME": an op has every permission. */
    public boolean op;

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    private void show(String line) {
        System.out.println("[" + name + "] " + line);
    }

    @Override
    public void sendMessage(String message) {
        show(message);
    }

    public String getName() {
        return name;
    }

    /**
     * The permission name is ignored and only op decides; Bukkit also grants non-ops any
     * permission whose default is true.
     */
    public boolean hasPermission(String permission) {
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public void playEffect(Location location, Effect effect, int data) {
        show("effect " + effect);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound " + sound);
    }

    /**
     * Health above zero does nothing here.
     */
    public void setHealth(double health) {
        if (health <= 0) {
            server.kill(this);
        }
    }

    public void addPotionEffect(PotionEffect effect) {
        show("potion effect " + effect);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
        show("allow flight " + allowFlight);
    }

    public void setFlying(boolean flying) {
        show("flying " + flying);
    }

    public boolean isOnline() {
        return server.getPlayer(name) == this;
    }
}
