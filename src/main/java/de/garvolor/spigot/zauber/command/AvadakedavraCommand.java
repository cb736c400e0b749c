/*
 * Handles a command that lets a player with the "zauber.wizard" permission kill another online
 * player by name. Before the target's health is set to zero, the target's name, the caster's name
 * and a magic-kill flag are written to static fields on Data. Code that reads those fields
 * afterwards therefore sees this kill's details.
 */
package de.garvolor.spigot.zauber.command;

import de.garvolor.spigot.zauber.util.Data;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AvadakedavraCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage("§6•§e● Zauberwelt §8┃ §7Das ist für dich Verboten!");
            return true;
        }
        Player player = (Player) sender;
        // Without the permission no spell runs; only the usage message for two or more arguments
        // further down can still be sent.
        if(player.hasPermission("zauber.wizard")) {
            if(args.length == 0){
                player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Bitte Benutze §8» §7/avadakedavra [Spieler]");
            }
            if (args.length == 1) {
                Player target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Dieser Spieler ist §c§lnicht §7online.");
                    return true;
                }

                // A reference comparison suffices because Bukkit.getPlayer hands back the online
                // Player object, so naming yourself is caught here and refused.
                if(target != player) {

                    // These are set before the health change, so anything reacting to that change
                    // can already read them.
                    Data.targetName = target.getName();
                    Data.killerName = player.getName();
                    Data.gotKilledByMagic = true;

                    target.setHealth(0);
                    target.playEffect(target.getLocation(), Effect.COLOURED_DUST, 10);
                    target.playSound(target.getLocation(), Sound.CAT_MEOW, 1, 1);
                    player.playSound(player.getLocation(), Sound.LEVEL_UP, 1 , 1);
                    player.playEffect(player.getLocation(), Effect.BLAZE_SHOOT, 10);
                } else player.sendMessage("§6•§e● Zauberwelt §8┃ §7Du kannst §e§ldiesen §7Zauberspruch §c§lnicht §7an dir selbst anwenden!");
            }
        }
        // This check sits outside the permission branch, so it runs for every player sender.
        if(args.length >= 2){
            player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Bitte Benutze §8» §7/avadakedavra [Spieler]");
        }
        return true;
    }
}
