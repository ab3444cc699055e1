/*
 * Checks the match: the countdown that two joins start, the kits handed out when it ends, scoring,
 * the win at the maximum score and the reload after it, and respawns and joins while it runs. A
 * player who picks no kit gets the Skeleton kit, as carol does here.
 */
package uk.co.peltevia.SuperCraftBros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.DisplaySlot;
import org.junit.Test;

public class MatchTest extends PluginTest {

	@Test
	public void theCountdownMovesPlayersToTheArenaAndStartsTheMatch() {
		Player[] players = twoJoin(2);
		Player bob = players[0], carol = players[1];
		assertEquals("Score", plain(carol.getScoreboard().getObjective(DisplaySlot.SIDEBAR).getDisplayName()));
		assertNotNull(carol.getScoreboard().getObjective(DisplaySlot.BELOW_NAME));
		assertEquals(0, score(carol));
		// At 20 ticks a second, the first tick announces 30 seconds, and the bar shows three
		// percent per second left, so 30 seconds gives 90%.
		tick(1);
		assertTrue(heard(carol, "Game Starting in 30 Seconds"));
		assertEquals("Game Starting In 30 Seconds 90%", plain(carol.getBar()));
		// After 401 ticks players already stand at the arena, x 50, with 10 seconds and 30% left.
		tick(400);
		assertEquals(50.0, carol.getLocation().getX(), 0);
		assertEquals("Game Starting In 10 Seconds 30%", plain(carol.getBar()));
		// By tick 600 every warning down to 1 second has been sent, but the game begins only on
		// tick 601.
		tick(199);
		for (String left : new String[] { "10 Seconds", "5 Seconds", "4 Seconds", "3 Seconds", "2 Seconds", "1 Second" }) {
			assertTrue(left, heard(carol, "Game Starting in " + left));
		}
		assertFalse(heard(carol, "Let the Game Begin"));
		tick(1);
		assertTrue(heard(carol, "Let the Game Begin"));
		assertNull(carol.getBar());
		// bob chose the Blaze kit in slot 2; carol chose none.
		assertEquals("Blaze Bow", plain(bob.getInventory().getItem(0).getItemMeta().getDisplayName()));
		assertEquals("Skeleton Bow", plain(carol.getInventory().getItem(0).getItemMeta().getDisplayName()));
	}

	@Test
	public void eachKitIsHandedOutWhole() {
		// Menu slot, kit, weapon, health.
		Object[][] kits = { { 1, "Wither", Material.BOW, 16 }, { 3, "Skeleton", Material.BOW, 18 },
				{ 5, "Zombie", Material.IRON_SPADE, 16 }, { 7, "Creeper", Material.SULPHUR, 20 },
				{ 2, "Blaze", Material.BOW, 24 }, { 4, "Enderman", Material.EYE_OF_ENDER, 30 },
				{ 6, "Spider", Material.SPIDER_EYE, 16 } };
		List<Player> players = new ArrayList<Player>();
		for (Object[] kit : kits) {
			Player player = server.join((String) kit[1]);
			player.getInventory().setHeldItemSlot((Integer) kit[0]);
			server.click(player, Action.RIGHT_CLICK_AIR);
			players.add(player);
		}
		tick(601);
		for (int i = 0; i < kits.length; i++) {
			Player player = players.get(i);
			String kit = (String) kits[i][1];
			for (ItemStack armour : player.getInventory().getArmorContents()) {
				assertEquals(kit + " Armour", plain(armour.getItemMeta().getDisplayName()));
				assertTrue(kit, armour.getEnchantments().containsKey(Enchantment.PROTECTION_ENVIRONMENTAL));
			}
			// Armour contents start with the boots, which also carry fall protection 5 and a
			// leather colour.
			ItemStack boots = player.getInventory().getArmorContents()[0];
			assertEquals(5, (int) boots.getEnchantments().get(Enchantment.PROTECTION_FALL));
			assertNotNull(((LeatherArmorMeta) boots.getItemMeta()).getColor());
			assertEquals(kits[i][2], player.getInventory().getItem(0).getType());
			assertEquals(kit, (Integer) kits[i][3], player.getMaxHealth(), 0);
			assertEquals(kit, (Integer) kits[i][3], player.getHealth(), 0);
			// Arrows in slot 17 come only with the bow kits.
			ItemStack arrow = player.getInventory().getItem(17);
			assertEquals(kit, kits[i][2] == Material.BOW, arrow != null && arrow.getType() == Material.ARROW);
			List<PotionEffectType> effects = new ArrayList<PotionEffectType>();
			for (PotionEffect effect : player.getActivePotionEffects()) {
				effects.add(effect.getType());
			}
			assertTrue(effects.contains(PotionEffectType.JUMP) && effects.contains(PotionEffectType.INVISIBILITY));
			assertEquals(kit, kit.equals("Spider"), effects.contains(PotionEffectType.SPEED));
		}
		// The list follows the table, so index 3 is the Creeper and index 5 the Enderman, not menu
		// slots 3 and 5.
		ItemStack potions = players.get(3).getInventory().getItem(1);
		assertEquals(Material.POTION, potions.getType());
		assertEquals(32, potions.getAmount());
		assertTrue((potions.getDurability() & 16384) != 0);
		ItemStack pearls = players.get(5).getInventory().getItem(1);
		assertEquals(Material.ENDER_PEARL, pearls.getType());
		assertEquals(32, pearls.getAmount());
	}

	@Test
	public void aKillScoresAndADeathCostsAPointButNeverBelowZero() {
		Player[] players = startMatch();
		Player bob = players[0], carol = players[1];
		server.hit(bob, carol, 100);
		assertTrue(heard(bob, "bob SMASHED carol"));
		assertEquals(1, score(bob));
		// carol stays at 0 rather than -1, because a death never takes a score below zero.
		assertEquals(0, score(carol));
		// The dead player's items are not left on the ground.
		assertTrue(server.getWorld().getEntities().isEmpty());
		server.respawn(carol);
		server.die(bob, null);
		assertTrue(heard(carol, "bob DIED"));
		// A death with no killer costs bob his one point.
		assertEquals(0, score(bob));
	}

	@Test
	public void theMaxScoreWinsAndThePluginReloads400TicksLater() {
		Player[] players = startMatch();
		Player bob = players[0], carol = players[1];
		// Nine kills leave bob one short of the default MaxScore of 10.
		for (int kill = 1; kill < 10; kill++) {
			server.hit(bob, carol, 100);
			server.respawn(carol);
		}
		assertFalse(heard(carol, "has won the game"));
		// The tenth kill wins; bob, named with the Skeleton kit, goes back to the lobby at x 5
		// with slot 0 and armour index 3 empty.
		server.hit(bob, carol, 100);
		assertTrue(heard(carol, "bob has won the game"));
		assertTrue(heard(carol, "using the Skeleton kit!"));
		assertTrue(heard(carol, "Restarting in 20 seconds"));
		assertEquals(5.0, bob.getLocation().getX(), 0);
		assertNull(bob.getInventory().getItem(0));
		assertNull(bob.getInventory().getArmorContents()[3]);
		JavaPlugin plugin = server.getPlugin();
		// Restarting in 20 seconds means 400 ticks: the same plugin still runs after 399, and the
		// 400th reloads it.
		tick(399);
		assertSame(plugin, server.getPlugin());
		tick(1);
		assertNotSame(plugin, server.getPlugin());
		Player dave = server.join("dave");
		// The reload starts with fresh state, so a new join gets the kit menu again.
		assertEquals("Pick a class", plain(dave.getInventory().getItem(0).getItemMeta().getDisplayName()));
	}

	@Test
	public void aRespawnInTheMatchIsAtTheArenaWithTheKitAndOutsideItAtTheLobby() {
		Player[] players = twoJoin(1);
		Player bob = players[0], carol = players[1];
		// Before the match, bob respawns at the lobby, x 5, with the bow of the Wither kit he
		// chose.
		server.die(bob, null);
		server.respawn(bob);
		assertEquals(5.0, bob.getLocation().getX(), 0);
		assertEquals("Wither Bow", plain(bob.getInventory().getItem(0).getItemMeta().getDisplayName()));
		tick(601);
		server.hit(bob, carol, 100);
		server.respawn(carol);
		// Checked 20 ticks after the respawn: carol is at the arena with the Skeleton kit's 18
		// health, its bow and two effects, jump and invisibility.
		tick(20);
		assertEquals(50.0, carol.getLocation().getX(), 0);
		assertEquals(18, carol.getHealth(), 0);
		assertEquals(Material.BOW, carol.getInventory().getItem(0).getType());
		assertEquals(2, carol.getActivePotionEffects().size());
	}

	@Test
	public void aJoinDuringTheMatchShowsTheGameInProgress() {
		startMatch();
		Player dave = server.join("dave");
		// A join during the match gets a nether star in held slot 0 instead of the menu.
		assertEquals(0, dave.getInventory().getHeldItemSlot());
		assertEquals("Game Currently In Progress", plain(dave.getItemInHand().getItemMeta().getDisplayName()));
		assertEquals(Material.NETHER_STAR, dave.getItemInHand().getType());
	}
}
