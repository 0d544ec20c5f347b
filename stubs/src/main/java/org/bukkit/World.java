// Stand-in for the Bukkit server API: a world, which the stand-in server has one of.
package org.bukkit;

public class World {
}
