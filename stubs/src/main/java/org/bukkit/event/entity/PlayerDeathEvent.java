// Stand-in for Bukkit's death event.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

public class PlayerDeathEvent extends PlayerEvent {

    /**
     * Bukkit's also takes drops and dropped experience.
     */
    public PlayerDeathEvent(Player player, String deathMessage) {
        super(player, deathMessage);
    }

    public String getDeathMessage() {
        return message;
    }

    public void setDeathMessage(String deathMessage) {
        message = deathMessage;
    }
}
