/*
 * Checks the plugin before a match: what a joining player gets at the lobby, how the kit menu
 * answers clicks and drops, and how hits, deaths, hunger and arrows are handled. Where a test
 * needs the match, a second join starts the countdown and tick(601) runs it out.
 */
package uk.co.peltevia.SuperCraftBros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class LobbyTest extends PluginTest {
	/**
	 * Item names by hotbar slot: slot 0 heads the menu and slots 1 to 7 each pick the kit named
	 * there.
	 */
	private static final String[] MENU = { "Pick a class", "Wither", "Blaze", "Skeleton", "Enderman", "Zombie", "Spider", "Creeper" };

	@Test
	public void joinBeforeAGameShowsTheKitMenuAtTheLobby() {
		Player bob = server.join("bob");
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		// Players join at the world spawn, x 0, so x 5 shows that the join sent bob to the lobby.
		assertEquals(5.0, bob.getLocation().getX(), 0);
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertEquals(0, bob.getInventory().getHeldItemSlot());
		for (int slot = 0; slot < MENU.length; slot++) {
			assertEquals(MENU[slot], plain(bob.getInventory().getItem(slot).getItemMeta().getDisplayName()));
		}
		assertNull(bob.getInventory().getItem(8));
		for (ItemStack armour : bob.getInventory().getArmorContents()) {
			assertNull(armour);
		}
	}

	@Test
	public void rightClickWithAMenuItemPicksTheKit() {
		Player bob = server.join("bob");
		bob.getInventory().setHeldItemSlot(1);
		server.click(bob, Action.RIGHT_CLICK_AIR);
		assertTrue(heard(bob, "You chose the Wither Class"));
		assertNull(bob.getInventory().getItem(0));
		assertEquals(Sound.CLICK, bob.getSounds().get(0));
	}

	@Test
	public void eachMenuItemPicksItsKitWhileALeftClickOrAnotherItemPicksNone() {
		// No tick runs between these joins, so the countdown they start never advances and every
		// player stays in the lobby.
		for (int slot = 1; slot < MENU.length; slot++) {
			Player player = server.join("p" + slot);
			player.getInventory().setHeldItemSlot(slot);
			server.click(player, Action.LEFT_CLICK_BLOCK);
			assertFalse(heard(player, "You chose"));
			// Odd slots right-click a block and even ones the air, so both kinds of right click
			// are covered.
			server.click(player, slot % 2 == 0 ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK);
			assertTrue(MENU[slot], heard(player, "You chose the " + MENU[slot] + " Class"));
		}
		Player star = server.join("star");
		// The header in slot 0 picks nothing and its click is not cancelled; empty slot 8 plays no
		// sound.
		assertFalse(server.click(star, Action.RIGHT_CLICK_AIR));
		star.getInventory().setHeldItemSlot(8);
		server.click(star, Action.RIGHT_CLICK_AIR);
		assertTrue(star.getSounds().isEmpty());
	}

	@Test
	public void aRightClickWithAnEnderEyeIsCancelledInEveryStage() {
		Player bob = server.join("bob");
		bob.getInventory().setHeldItemSlot(4);
		assertTrue(server.click(bob, Action.RIGHT_CLICK_AIR));
		assertTrue(heard(bob, "You chose the Enderman Class"));
		server.join("carol");
		tick(601);
		bob.getInventory().setHeldItemSlot(0);
		assertEquals(Material.EYE_OF_ENDER, bob.getItemInHand().getType());
		assertTrue(server.click(bob, Action.RIGHT_CLICK_BLOCK));
	}

	@Test
	public void pvpIsDisabledBeforeTheMatch() {
		Player[] players = twoJoin(0);
		server.hit(players[0], players[1], 4);
		assertEquals(20, players[1].getHealth(), 0);
		assertTrue(heard(players[0], "PvP is disabled before the match begins"));
		tick(601);
		server.hit(players[0], players[1], 4);
		// carol picked no kit, so the match gave her the Skeleton kit's 18 health, and 4 damage
		// leaves 14, not 16.
		assertEquals(14, players[1].getHealth(), 0);
	}

	@Test
	public void aDeathOutsideTheMatchScoresNothing() {
		Player[] players = twoJoin(0);
		server.die(players[1], players[0]);
		assertEquals(0, score(players[0]));
		assertFalse(heard(players[0], "SMASHED"));
		// An empty world shows that none of the dead player's items were left on the ground.
		assertTrue(server.getWorld().getEntities().isEmpty());
	}

	@Test
	public void menuItemsCannotBeDroppedButOtherItemsCan() {
		Player bob = server.join("bob");
		for (int slot = 0; slot < MENU.length; slot++) {
			bob.getInventory().setHeldItemSlot(slot);
			// Only the slot 6 item, string, may be dropped; it leaves the slot and lands in the
			// world.
			assertEquals(MENU[slot], slot == 6, server.drop(bob));
		}
		assertNull(bob.getInventory().getItem(6));
		assertEquals(Material.STRING, ((Item) server.getWorld().getEntities().get(0)).getItemStack().getType());
	}

	@Test
	public void movingFillsTheFoodBar() {
		Player bob = server.join("bob");
		bob.setFoodLevel(3);
		server.move(bob, new Location(server.getWorld(), 1, 65, 1, 0, 0));
		assertEquals(20, bob.getFoodLevel());
	}

	@Test
	public void anArrowThatHitsIsRemoved() {
		Player bob = server.join("bob");
		server.arrow(bob);
		assertTrue(server.getWorld().getEntities().isEmpty());
	}
}
