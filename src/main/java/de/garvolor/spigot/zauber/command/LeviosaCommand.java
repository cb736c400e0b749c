/*
 * Toggles flight for a named online player, who may be the sender. The target's current
 * getAllowFlight value picks the direction: off means flight is allowed and the player is put into
 * the air, on means both are turned off. Feedback then depends on whether the target is someone
 * else. Another player gets the effect, sound and a message, while the sender gets a confirmation.
 * A self-cast plays the effect and sound for the sender and sends one message.
 */
package de.garvolor.spigot.zauber.command;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class LeviosaCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("§6•§e● Zauberwelt §8┃ §7Das ist für dich Verboten");
            return true;
        }
        Player player = (Player) sender;
        if (args.length == 0) {
            player.sendMessage("§6•§e● Zauberwelt §8┃ §7Bitte benutze §8» §7/leviosa [Spieler]");
        }
        if (args.length == 1) {
            Player target = Bukkit.getPlayer(args[0]);
            if(target != null) {
                // Flight allowance is the only state read, so two calls on the same player return
                // it to where it started, for example off to on to off.
                if (!target.getAllowFlight()) {
                    // Allowance is enabled first because Bukkit rejects setFlying(true) while
                    // flight is not allowed.
                    target.setAllowFlight(true);
                    target.setFlying(true);

                    // The identity comparison works because getPlayer returns the online Player
                    // instance, so an equal reference means the sender named themselves.
                    if (target != player) {

                        target.playEffect(target.getLocation(), Effect.ENDER_SIGNAL, 10);
                        target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
                        target.sendMessage("§6•§e● Zauberwelt §8┃ §7Du §a§lkannst §7nun fliegen");
                        player.sendMessage("§6•§e● Zauberwelt §8┃ §7Du hast dem Spieler§e§l " + target.getName() + " §7das Fliegen §a§lgelehrt");
                    } else {
                        player.playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 10);
                        player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
                        player.sendMessage("§6•§e● Zauberwelt §8┃ §7Du §a§lkannst §7nun fliegen");
                    }
                } else {
                    // Clearing the allowance and the flying state together takes the player out of
                    // the air rather than leaving them hovering.
                    target.setAllowFlight(false);
                    target.setFlying(false);

                    if (target != player) {
                        target.playEffect(target.getLocation(), Effect.ENDER_SIGNAL, 10);
                        target.playSound(target.getLocation(), Sound.LEVEL_UP, 1, 1);
                        target.sendMessage("§6•§e● Zauberwelt §8┃ §7Du kannst nun §c§Lnicht mehr §7fliegen");
                        player.sendMessage("§6•§e● Zauberwelt §8┃ §7Du hast dem Spieler §e§l" + target.getName() + " §7das Fliegen §c§lverlehrt");
                    } else {
                        player.playEffect(player.getLocation(), Effect.ENDER_SIGNAL, 10);
                        player.playSound(player.getLocation(), Sound.LEVEL_UP, 1 ,1);
                        player.sendMessage("§6•§e● Zauberwelt §8┃ §7Du kannst nun §c§lnicht mehr §7fliegen");
                    }
                }
            } else player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Dieser Spieler ist §c§lnicht §7online.");
        }
        // Extra arguments get the usage message; the branches above need exactly zero or one
        // argument, so nothing else runs.
        if (args.length >= 2) {
            player.sendMessage("§6•§e● Zauberwelt §8┃ §7Bitte benutze §8» §7/leviosa [Spieler]");
        }
        return true;
    }
}
