// Tests of the start, /warp and menu clicks, through main as the stand-in server runs it.
package net.jalribex.eula;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class mainTest {
	/**
	 * The config left in the data folder on start; later starts read it instead of the jar's.
	 */
	File config = new File("plugins/CWS/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Before and after every test, so one test's config never changes another's menu.
	 */
	@Before @After
	public void clean() { config.delete(); }

	// Starts the server with alice; gives what the lines print.
	String run(String... lines) throws Exception {
		// Stub senders log to System.out; reset drops output of an earlier call in the same test.
		out.reset();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// A fresh server and plug-in each call; a bare join, as bob's, gives an empty permission
		// list, not the console's null.
		Bukkit.start().run("join alice Cora.gui essentials.warps.spawn");
		for(String line : lines) Bukkit.getServer().run(line);
		return out.toString("UTF-8");
	}

	@Test
	public void start_showsLinesAndWritesConfig() throws Exception {
		assertTrue(run().matches("console <- .*V 4.5 Successfully Started!\nconsole <- .*created by ExampleAuthor\n"));
		assertTrue(config.exists());
	}

	@Test
	public void warp_opensMenuLockedByPermission() throws Exception {
		assertTrue(run("alice warp").matches("(?s).*menu §bCWS \\(9 slots\\)\n  0: BED:0 §r§aspawn \\[.*Unlocked.*Start here.*"
				+ "\n  1: STAINED_GLASS_PANE:14 §r§cshop \\[.*Locked Tight.*Buy and sell.*\n  8: BARRIER:0 §4Close Menu! \\[]\n"));
	}

	@Test
	public void warp_withoutPermissionIsRefused() throws Exception {
		assertTrue(run("join bob", "bob warp").endsWith("\nbob <- §f[ §e§lCWS §f] §cSorry, But you do not have the right to access this command!\n"));
	}

	@Test
	public void click_isCancelledAndActsOnlyInTheMenu() throws Exception {
		// Right-click on 0 is only cancelled; locked 1 denies and closes; unlocked 0 closes and
		// runs /ewarp spawn; 8 closes. Open, console and item lines are stripped.
		String log = run("alice warp", "alice click 0 right", "alice click 1", "alice warp", "alice click 0", "alice warp", "alice click 8");
		assertEquals("alice click cancelled\nalice <- §f[ §e§lCWS §f] §cTeleportation Denied!\nalice closes the menu\nalice click cancelled\nalice closes the menu\n"
				+ "alice runs /ewarp spawn\nalice click cancelled\nalice closes the menu\nalice click cancelled\n", log.replaceAll("(console|alice opens|  ).*\n", ""));
		Player bob = new Player("bob", null);
		// A click in a menu with another title stays uncancelled, so the stub takes empty slot 0.
		bob.openInventory(Bukkit.createInventory(null, 9, "Chest"));
		bob.click(0, true);
		assertTrue(out.toString("UTF-8").endsWith("bob takes null\n"));
	}

	@Test
	public void menuSize_followsWarpAmountInDataFolder() throws Exception {
		run();
		// 2 warps gave 9 slots; 9 give 18, the close button moving to slot 17.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath())).replace("Warp_Amount: 2", "Warp_Amount: 9").getBytes());
		assertTrue(run("alice warp").matches("(?s).* \\(18 slots\\).*\n  17: BARRIER.*"));
	}
}
