/*
 * Handles a command that makes a named online player invisible for a given number of seconds. It
 * acts only with exactly two arguments: the player name and a whole-number time. Zero or one
 * argument prints usage, and more than two produces no message. The time must pass Data.isNumber
 * before it is parsed, then is rejected below zero and at or above maxAmount.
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EvanescoCommand implements CommandExecutor {

    /**
     * This is an exclusive upper bound in seconds: 9999 is accepted, while 10000 falls into the
     * too-high branch.
     */
    private int maxAmount = 10000;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if(!(sender instanceof Player)){
            sender.sendMessage("§6•§e● Zauberwelt §8┃ §7Das ist für dich Verboten!");
            return true;
        }
        Player player = (Player) sender;
        if(args.length == 0) player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Bitte Benutze §8» §7/evanesco §8[§e§lSpieler§8] §8[§e§lZeit§8]");
        if(args.length == 1) player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Bitte Benutze §8» §7/evanesco §8[§e§lSpieler§8] §8[§e§lZeit§8]");
        if(args.length == 2) {
            Player target = Bukkit.getPlayer(args[0]);
            if (target != null && target.isOnline()) {
                if (Data.isNumber(args[1])) {
                    // Only negatives are rejected, so 0 passes and yields a zero-tick effect.
                    if (Integer.parseInt(args[1]) < 0) player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Die angegebene Zeit ist leider zu §c§lniedrig§7.");
                    else if (Integer.parseInt(args[1]) < maxAmount) {
                        player.playSound(player.getLocation(), Sound.LEVEL_UP, 1, 1);
                        player.playEffect(player.getLocation(), Effect.BLAZE_SHOOT, 10);

                        // Seconds are converted to ticks at 20 per second, so 30 becomes 600
                        // ticks. The amplifier is 5, and the two false flags switch off the
                        // ambient and particle display.
                        target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20 * Integer.parseInt(args[1]), 5, false, false));
                        player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Du hast den Spieler §6§l" + target.getName() + " §a§lerfolgreich §7verschwinden lassen.");

                    } else {
                        player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Die angegebene Zeit ist leider zu §c§lhoch§7. Bitte bleibe §lunter §6§l" + maxAmount + " §7.");
                        player.sendMessage("§6•§e● Zauberwelt §8┃ §7 Benutze §6§l10000 §7um den §6§lEffekt §c§lnie §7ablaufen zu lassen.");
                    }
                } else player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7" + args[1]+ " ist §c§lkeine §7Zahl.");
            } else player.sendMessage("§6•§e● Zauberwelt §8┃ §7§7Dieser §6§lSpieler ist zurzeit §c§lnicht §7online.");

        }
        return true;
    }
}
