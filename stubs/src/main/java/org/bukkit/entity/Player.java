// Stand-in for the Bukkit server API: the one player of the stand-in server.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Set<String> permissions;
	private final World world = new World();
	private Location location = new Location(world, 0, 0, 0);

	public Player(Set<String> permissions) {
		this.permissions = permissions;
	}

	public String getName() {
		return "Player";
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * This returns nothing and prints the new position; Bukkit's teleport returns whether it
	 * succeeded.
	 */
	public void teleport(Location location) {
		this.location = location;
		System.out.println("[Server] Player is at " + location);
	}
}
