// Stand-in for Bukkit's location: the plug-in only hands a player's own location back.
package org.bukkit;

public class Location {
}
