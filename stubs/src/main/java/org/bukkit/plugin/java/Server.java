// Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and hands it one player's chat
// from standard input. The player's permission nodes are the arguments; "tp X Y Z" moves the player.
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) description.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		plugin.onEnable();
		Player player = new Player(Set.of(args));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split(" +");
			if (words[0].equals("tp")) {
				player.teleport(new Location(player.getWorld(), Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
			} else if (words[0].startsWith("/")) {
				String label = words[0].substring(1);
				Map<?, ?> command = (Map<?, ?>) commands.get(label);
				if (command == null) {
					System.out.println("Unknown command. Type \"/help\" for help.");
				} else if (!plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
					System.out.println(command.get("usage"));
				}
			}
		}
		plugin.onDisable();
	}
}
