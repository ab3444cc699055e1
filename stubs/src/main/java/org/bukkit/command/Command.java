// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
