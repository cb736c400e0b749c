// Stand-in for Bukkit 1.8's sounds: the ones the plug-in plays.
package org.bukkit;

public enum Sound {
    CAT_MEOW, LEVEL_UP
}
