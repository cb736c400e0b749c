// Stand-in for Bukkit's effects: the ones the plug-in plays.
package org.bukkit;

public enum Effect {
    COLOURED_DUST, BLAZE_SHOOT, ENDER_SIGNAL
}
