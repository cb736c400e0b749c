// Stand-in for Bukkit's potion effect types: the one the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
    INVISIBILITY
}
