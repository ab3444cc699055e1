/*
 * Checks start-up and the two set-up commands: the default config written to
 * plugins/Smash/config.yml, the registered listeners, and how setlobby and setarena store the
 * sender's position.
 */
package uk.co.peltevia.SuperCraftBros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.junit.Test;

public class SetupTest extends PluginTest {

	@Test
	public void startWritesTheDefaultConfigAndRegistersTheListeners() throws Exception {
		assertEquals(2, saved("GameSetup.MinPlayers"));
		assertEquals(10, saved("GameSetup.MaxScore"));
		Player bob = server.join("bob");
		// The [Smash] prefix on the join message shows that the plugin's join handler ran.
		assertTrue(heard(bob, "[Smash] bob joined the game"));
	}

	@Test
	public void setLobbyStoresWhereThePlayerStands() throws Exception {
		Player bob = server.join("bob");
		server.move(bob, new Location(server.getWorld(), 7, 66, 8, 45, 10));
		server.command(bob, "setlobby");
		assertTrue(heard(bob, "Successfully set the lobby position"));
		// SnakeYAML reads the saved numbers back as Double, so the expected values are written as
		// 7.0 rather than 7.
		assertEquals("world", saved("Map.Lobby.world"));
		assertEquals(7.0, saved("Map.Lobby.x"));
		assertEquals(66.0, saved("Map.Lobby.y"));
		assertEquals(8.0, saved("Map.Lobby.z"));
		assertEquals(45.0, saved("Map.Lobby.yaw"));
		assertEquals(10.0, saved("Map.Lobby.pitch"));
	}

	@Test
	public void setArenaStoresWhereThePlayerStands() throws Exception {
		Player bob = server.join("bob");
		server.move(bob, new Location(server.getWorld(), -3, 80, 12, 180, 0));
		server.command(bob, "setarena");
		assertTrue(heard(bob, "Successfully set the arena spawn position"));
		assertEquals(-3.0, saved("Map.Arena.x"));
		assertEquals(80.0, saved("Map.Arena.y"));
		assertEquals(12.0, saved("Map.Arena.z"));
		assertEquals(180.0, saved("Map.Arena.yaw"));
	}

	@Test
	public void setLobbyFromTheConsoleRepliesAndStoresNothing() throws Exception {
		List<String> replies = new ArrayList<String>();
		// A console sender, built from a lambda because CommandSender has one method, gets one
		// reply, and the lobby keeps the x 5 from the set-up.
		server.command(replies::add, "setlobby");
		assertEquals(1, replies.size());
		assertEquals(5.0, saved("Map.Lobby.x"));
	}
}
