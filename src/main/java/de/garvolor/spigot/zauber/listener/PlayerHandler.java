/*
 * Replaces the server's death, join and quit broadcasts with themed messages, and greets each
 * joining player with a sound and a particle effect. The death message reads the static flag and
 * names held in Data, and clears the flag after using them.
 */
package de.garvolor.spigot.zauber.listener;

import de.garvolor.spigot.zauber.util.Data;

import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerHandler implements Listener {

    @EventHandler
    public void handlePlayerDeath(PlayerDeathEvent event) {

        // The flag is cleared right after use, so the custom text applies to one death only; any
        // other death keeps its default message.
        if (Data.gotKilledByMagic) {
            event.setDeathMessage("§6•§e● Zauberwelt §8┃ §7Der Spieler§e§l " + Data.targetName + " §7wurde vom Zauberer §c§l" + Data.killerName + " §4§lzerstört§7.");
            Data.gotKilledByMagic = false;
        } else {
            event.setDeathMessage(event.getDeathMessage());
        }

    }

    @EventHandler
    public void handlePlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        event.setJoinMessage("§6•§e● Zauberwelt §8┃ §7§e§l" + player.getName() + " §7ist nun ein §a§lSchüler §7von Hogwarts");
        // The sound and the effect both play at the joining player's current location.
        player.playSound(player.getLocation(), Sound.LEVEL_UP, 1f, 1f);
        player.playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 10);

    }

    @EventHandler
    public void handlePlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        event.setQuitMessage("§6•§e● Zauberwelt §8┃ §7§e§l" + player.getName() + " §7ist §c§lkein §a§lSchüler §7mehr");
    }

}
