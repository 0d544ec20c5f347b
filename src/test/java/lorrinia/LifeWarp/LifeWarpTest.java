/*
 * Drives the plug-in end to end through Server.main: run feeds chat lines on standard input,
 * passes permission nodes as arguments and returns everything printed. Each run starts a new
 * server and plug-in, so warps carry over between runs only through plugins/LifeWarp/config.yml,
 * which clearConfig deletes before each test. The assertions match message text and the saved
 * YAML.
 */
package lorrinia.LifeWarp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.plugin.java.Server;
import org.junit.Before;
import org.junit.Test;

public class LifeWarpTest {
	private static final File CONFIG = new File("plugins/LifeWarp/config.yml");
	/**
	 * Floored block coordinates turn 10.5, 64, -3.2 into 10, 64, -4, which the assertions expect
	 * in both messages and config.
	 */
	private static final String SET = "tp 10.5 64 -3.2\n/setwarp home\n/setwarp mine VIP\n";

	private static String run(String input, String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		try {
			Server.main(permissions);
		} finally {
			// Standard output is restored even if the server throws; standard input is simply
			// replaced by the next run.
			System.setOut(console);
		}
		return out.toString();
	}

	@Before
	public void clearConfig() {
		CONFIG.delete();
	}

	@Test
	public void setwarp() throws Exception {
		String out = run(SET + "/setwarp home\n", "lifewarp.setwarp");
		assertTrue(out.contains("Created Warp Point : home at 10,64,-4 for group default"));
		assertTrue(out.contains("home already exists!"));
		assertTrue(Files.readString(CONFIG.toPath()).contains("group: vip\n  cords: [10, 64, -4]\n"));
		assertTrue(run("/setwarp other\n").contains("You do not have permission"));
	}

	@Test
	public void warp() throws Exception {
		run(SET, "lifewarp.setwarp");
		// Moving to 0, 0, 0 first shows that /warp home teleports to the saved block position,
		// 10.0, 64.0, -4.0.
		String out = run("tp 0 0 0\n/warp home\n/warp\n/warp list\n/warp nope\n/warp mine\n");
		assertTrue(out.contains("Player is at 10.0, 64.0, -4.0\n\u00A7a!- Succesfully warped to home -!\n!- No"));
		assertTrue(out.contains("list does not exist!"));
		assertTrue(out.contains("No warp specified -!\n/warp <name>"));
		assertTrue(out.contains("nope does not exist!"));
		assertTrue(out.contains("This warp can only be used by vip"));
		assertTrue(run("/warp mine\n", "lifewarp.warp.vip").contains("Succesfully warped to mine"));
	}

	@Test
	public void delwarp() throws Exception {
		run(SET, "lifewarp.setwarp");
		assertTrue(run("/delwarp home\n").contains("Error deleting"));
		// After deleting HOME in capitals and then list, home is still expected to be listed and
		// warpable.
		String out = run("/delwarp HOME\n/delwarp list\n/listwarps\n/warp home\n", "lifewarp.delete", "lifewarp.list");
		assertTrue(out.contains("Available Warps: home") && out.contains("warped to home"));
		assertTrue(run("/delwarp home\n", "lifewarp.delete").contains("Deleted successfully!"));
		assertFalse(Files.readString(CONFIG.toPath()).contains("home"));
		out = run("/listwarps\n/warp home\n", "lifewarp.list");
		assertTrue(out.contains("Available Warps\n") && out.contains("home does not exist!"));
	}

	@Test
	public void listwarpsAfterRestart() throws Exception {
		// Four warps are set, yet listing with the vip node is expected to show only home and
		// mine.
		run("/setwarp list\n" + SET + "/setwarp staff staff\n", "lifewarp.setwarp");
		assertTrue(run("/listwarps\n", "lifewarp.list", "lifewarp.warp.vip").contains("Available Warps: home, mine\n"));
		assertTrue(run("/listwarps\n").contains("Error Listing"));
	}
}
