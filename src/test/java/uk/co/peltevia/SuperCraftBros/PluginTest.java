package uk.co.peltevia.SuperCraftBros;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

/**
 * Runs the plugin on the stand-in server in a temporary folder, loaded from target/classes as the
 * host loads it. A first run sets the lobby (x 5) and the arena (x 50); the tests then start the
 * server again with no one online. Players join at the world spawn (x 0).
 */
public abstract class PluginTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	protected Server server;

	@Before
	public void setSpawns() {
		Server setup = start();
		Player admin = setup.join("admin");
		setup.move(admin, new Location(setup.getWorld(), 5, 65, 5, 0, 0));
		setup.command(admin, "setlobby");
		setup.move(admin, new Location(setup.getWorld(), 50, 70, 50, 90, 0));
		setup.command(admin, "setarena");
		setup.stop();
		server = start();
	}

	protected Server start() {
		Server started = new Server(folder.getRoot());
		started.load(new File("target/classes"));
		return started;
	}

	protected void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tick();
		}
	}

	/** bob and carol join, which starts the countdown; bob picks the kit in the given menu slot, if any. */
	protected Player[] twoJoin(int bobsSlot) {
		Player bob = server.join("bob");
		if (bobsSlot > 0) {
			bob.getInventory().setHeldItemSlot(bobsSlot);
			server.click(bob, Action.RIGHT_CLICK_AIR);
		}
		return new Player[] { bob, server.join("carol") };
	}

	/** Two players join and the 30 second countdown runs out. */
	protected Player[] startMatch() {
		Player[] players = twoJoin(0);
		tick(601);
		return players;
	}

	protected static String plain(String text) {
		return text == null ? null : text.replaceAll("\u00A7.", "");
	}

	protected static boolean heard(Player player, String text) {
		for (String message : player.getMessages()) {
			if (plain(message).contains(text)) {
				return true;
			}
		}
		return false;
	}

	protected static int score(Player player) {
		return player.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getScore(player).getScore();
	}

	protected Object saved(String path) throws IOException {
		Object node;
		try (InputStream in = new FileInputStream(new File(folder.getRoot(), "plugins/Smash/config.yml"))) {
			node = new Yaml().load(in);
		}
		for (String key : path.split("\\.")) {
			node = ((Map<?, ?>) node).get(key);
		}
		return node;
	}
}
