// Stand-in for Bukkit's quit event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's getQuitMessage; use getMessage.
 */
public class PlayerQuitEvent extends PlayerEvent {

    public PlayerQuitEvent(Player player, String quitMessage) {
        super(player, quitMessage);
    }

    public void setQuitMessage(String quitMessage) {
        message = quitMessage;
    }
}
