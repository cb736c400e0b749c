// Stand-in for Bukkit's potion effect: a type for a number of ticks.
package org.bukkit.potion;

public class PotionEffect {

    private final String text;

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        text = type + " for " + duration + " ticks, amplifier " + amplifier + (particles ? "" : ", no particles");
    }

    @Override
    public String toString() {
        return text;
    }
}
