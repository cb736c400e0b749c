/*
 * Shared static state: message texts, killer and target names, and a flag that the death listener
 * reads and resets, plus an integer check.
 */
package de.garvolor.spigot.zauber.util;

public class Data {

    public static final String PREFIX = "§6•§e● Zauberwelt §8┃ §7";
    public static final String NO_PERMISSON_MESSAGE = "§6•§e● Zauberwelt §8┃ §7§7Dafür hast du §c§lkeine §7Rechte";
    public static boolean gotKilledByMagic = false;
    public static String killerName = "";
    public static String targetName = "";

    /**
     * Values outside the int range also count as non-numbers.
     */
    public static boolean isNumber(String inputString) {
        try {
            Integer.parseInt(inputString);
            return true;
        } catch (NumberFormatException nfe) {
            System.out.println(inputString + " ist keine Zahl!");
            return false;
        }
    }

}
