// Stand-in for the Bukkit server API: the base of a plug-in, with its config in plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	String name;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

	private File configFile() {
		return new File("plugins/" + name, "config.yml");
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			// Only the file on disk is read; Bukkit also sets the jar's config.yml as defaults.
			config = FileConfiguration.load(configFile());
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
