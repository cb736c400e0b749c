// Stand-in for Bukkit's command: what an executor is handed.
package org.bukkit.command;

public abstract class Command {
}
