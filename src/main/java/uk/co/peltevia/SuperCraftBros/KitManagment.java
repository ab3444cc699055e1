/*
 * Builds and hands out fixed player kits: each GiveKitN method creates a themed set of enchanted,
 * renamed and dyed armour plus a weapon, writes them into the given player's armour slots and
 * chosen inventory slots, and sets the player's maximum and current health. Every item follows the
 * same pattern: fetch a copy of its meta, edit that copy, then write it back with setItemMeta.
 * Arrow() is the one shared helper, and each bow kit calls it to place a single named arrow in
 * slot 17. The class holds no fields, so the methods can be called in any order, or again to
 * re-equip a player. Slots a kit does not set keep whatever was in them.
 */
package uk.co.peltevia.SuperCraftBros;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.Potion;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

public class KitManagment {
	/**
	 * Returns a fresh single arrow on each call, so each kit gets its own stack. Gold comes before
	 * bold because a colour code resets any formatting placed before it.
	 */
	public static ItemStack Arrow() {
		ItemStack Arrow = new ItemStack(Material.ARROW, 1);
		ItemMeta ArrowMeta = Arrow.getItemMeta();
		ArrowMeta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Arrow");
		// Writing the meta back is required because getItemMeta hands out a copy; without this
		// step the display name would be lost.
		Arrow.setItemMeta(ArrowMeta);
		return Arrow;
	}

	// Wither Kit
	@SuppressWarnings("deprecation")
	public static void GiveKit1(Player player) {
		// Data value 1 selects the skull variant used as this helmet, and no owner is set, unlike
		// the heads in kits 5 to 7. The cast to SkullMeta holds only because the material is
		// SKULL_ITEM; any other material would throw ClassCastException.
		ItemStack Kit1Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 1);
		SkullMeta Kit1HeadMeta = (SkullMeta) Kit1Head.getItemMeta();
		// The true flag lets the level pass the enchantment's normal cap. Enchanting the meta
		// directly also skips the item-type check that ItemStack.addEnchantment makes, which is
		// what lets a skull carry Protection.
		Kit1HeadMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit1HeadMeta.setDisplayName("" + ChatColor.BLACK + ChatColor.BOLD
				+ "Wither Armour");
		Kit1Head.setItemMeta(Kit1HeadMeta);
		ItemStack Kit1Chest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Kit1ChestMeta = (LeatherArmorMeta) Kit1Chest
				.getItemMeta();
		Kit1ChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		// Dye colour is only reachable through LeatherArmorMeta, which is why every leather piece
		// is cast to it.
		Kit1ChestMeta.setColor(Color.BLACK);
		Kit1ChestMeta.setDisplayName("" + ChatColor.BLACK + ChatColor.BOLD
				+ "Wither Armour");
		Kit1Chest.setItemMeta(Kit1ChestMeta);
		ItemStack Kit1Leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		LeatherArmorMeta Kit1LeggingsMeta = (LeatherArmorMeta) Kit1Leggings
				.getItemMeta();
		Kit1LeggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3,
				true);
		Kit1LeggingsMeta.setColor(Color.BLACK);
		Kit1LeggingsMeta.setDisplayName("" + ChatColor.BLACK + ChatColor.BOLD
				+ "Wither Armour");
		Kit1Leggings.setItemMeta(Kit1LeggingsMeta);
		ItemStack Kit1Boots = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta Kit1BootsMeta = (LeatherArmorMeta) Kit1Boots
				.getItemMeta();
		Kit1BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		// Only the boots get Feather Falling. Level 5 is above the vanilla maximum of 4, and the
		// true flag is what allows it.
		Kit1BootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 5, true);
		Kit1BootsMeta.setColor(Color.BLACK);
		Kit1BootsMeta.setDisplayName("" + ChatColor.BLACK + ChatColor.BOLD
				+ "Wither Armour");
		Kit1Boots.setItemMeta(Kit1BootsMeta);
		ItemStack Kit1Bow = new ItemStack(Material.BOW);
		ItemMeta Kit1BowMeta = Kit1Bow.getItemMeta();
		Kit1BowMeta.setDisplayName("" + ChatColor.DARK_GRAY + ChatColor.BOLD
				+ "Wither Bow");
		// The meta is written back before enchanting because addEnchantment stores enchantments
		// inside the stack's meta. A later setItemMeta with the earlier copy would wipe them.
		Kit1Bow.setItemMeta(Kit1BowMeta);
		// The checked ItemStack.addEnchantment throws IllegalArgumentException if the enchantment
		// does not fit a bow or the level is out of range. Level 1 Infinity and Punch both pass.
		Kit1Bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
		Kit1Bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
		// Health counts half-hearts, so 16 gives eight hearts against the default 20 (ten hearts).
		double Kit1Health = 16;
		// Maximum health is set before current health because setHealth rejects any value above
		// the current maximum. For example, going from the default 20 to kit 5's 24 would throw if
		// setHealth(24) ran first.
		player.setMaxHealth(Kit1Health);
		player.setHealth(Kit1Health);
		// The armour setters replace whatever is worn and setItem overwrites a single slot.
		// Nothing clears the rest of the inventory, so items in other slots stay.
		player.getInventory().setHelmet(Kit1Head);
		player.getInventory().setChestplate(Kit1Chest);
		player.getInventory().setLeggings(Kit1Leggings);
		player.getInventory().setBoots(Kit1Boots);
		player.getInventory().setItem(0, Kit1Bow);
		// An Infinity bow still needs one arrow present to fire, and it never uses that arrow up,
		// so one is enough. Slot 17 is in the main inventory, outside hotbar slots 0 to 8, so it
		// stays clear of the bow in slot 0.
		player.getInventory().setItem(17, KitManagment.Arrow());
		// Sends the changed inventory to the client so the new items show at once. This deprecated
		// call is one of those the method's annotation silences.
		player.updateInventory();
	}

	// Skeleton Kit
	@SuppressWarnings("deprecation")
	public static void GiveKit2(Player player) {
		// With no data value the skull keeps the default data 0, a different variant from kit 1's
		// value 1.
		ItemStack Kit2Head = new ItemStack(Material.SKULL_ITEM, 1);
		SkullMeta Kit2HeadMeta = (SkullMeta) Kit2Head.getItemMeta();
		Kit2HeadMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit2HeadMeta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD
				+ "Skeleton Armour");
		Kit2Head.setItemMeta(Kit2HeadMeta);
		ItemStack Kit2Chest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Kit2ChestMeta = (LeatherArmorMeta) Kit2Chest
				.getItemMeta();
		Kit2ChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit2ChestMeta.setColor(Color.GRAY);
		Kit2ChestMeta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD
				+ "Skeleton Armour");
		Kit2Chest.setItemMeta(Kit2ChestMeta);
		ItemStack Kit2Leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		LeatherArmorMeta Kit2LeggingsMeta = (LeatherArmorMeta) Kit2Leggings
				.getItemMeta();
		Kit2LeggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3,
				true);
		Kit2LeggingsMeta.setColor(Color.GRAY);
		Kit2LeggingsMeta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD
				+ "Skeleton Armour");
		Kit2Leggings.setItemMeta(Kit2LeggingsMeta);
		ItemStack Kit2Boots = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta Kit2BootsMeta = (LeatherArmorMeta) Kit2Boots
				.getItemMeta();
		Kit2BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit2BootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 5, true);
		Kit2BootsMeta.setColor(Color.GRAY);
		Kit2BootsMeta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD
				+ "Skeleton Armour");
		Kit2Boots.setItemMeta(Kit2BootsMeta);
		ItemStack Kit2Bow = new ItemStack(Material.BOW);
		ItemMeta Kit2BowMeta = Kit2Bow.getItemMeta();
		Kit2BowMeta.setDisplayName("" + ChatColor.GRAY + ChatColor.BOLD
				+ "Skeleton Bow");
		Kit2Bow.setItemMeta(Kit2BowMeta);
		// Same enchanting order as kit 1: the name is written first, then the checked enchantments
		// are added to the stored stack.
		Kit2Bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
		Kit2Bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
		// Power is added on top of kit 1's enchantments. Level 1 is within range, so the checked
		// call accepts it.
		Kit2Bow.addEnchantment(Enchantment.ARROW_DAMAGE, 1);
		// 18 health is nine hearts, one more than kit 1.
		double Kit2Health = 18;
		player.setMaxHealth(Kit2Health);
		player.setHealth(Kit2Health);
		player.getInventory().setHelmet(Kit2Head);
		player.getInventory().setChestplate(Kit2Chest);
		player.getInventory().setLeggings(Kit2Leggings);
		player.getInventory().setBoots(Kit2Boots);
		player.getInventory().setItem(0, Kit2Bow);
		player.getInventory().setItem(17, KitManagment.Arrow());
		player.updateInventory();
	}

	// Zombie Kit
	@SuppressWarnings("deprecation")
	public static void GiveKit3(Player player) {
		// Data value 2 selects yet another skull variant from the same SKULL_ITEM material.
		ItemStack Kit3Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 2);
		SkullMeta Kit3HeadMeta = (SkullMeta) Kit3Head.getItemMeta();
		Kit3HeadMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit3HeadMeta.setDisplayName("" + ChatColor.DARK_GREEN + ChatColor.BOLD
				+ "Zombie Armour");
		Kit3Head.setItemMeta(Kit3HeadMeta);
		ItemStack Kit3Chest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Kit3ChestMeta = (LeatherArmorMeta) Kit3Chest
				.getItemMeta();
		Kit3ChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		// Custom RGB dyes: each component must be 0 to 255, or Color.fromRGB throws
		// IllegalArgumentException. The chest, leggings and boots in this kit each get a different
		// colour.
		Kit3ChestMeta.setColor(Color.fromRGB(0, 106, 106));
		Kit3ChestMeta.setDisplayName("" + ChatColor.DARK_GREEN + ChatColor.BOLD
				+ "Zombie Armour");
		Kit3Chest.setItemMeta(Kit3ChestMeta);
		ItemStack Kit3Leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		LeatherArmorMeta Kit3LeggingsMeta = (LeatherArmorMeta) Kit3Leggings
				.getItemMeta();
		Kit3LeggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3,
				true);
		Kit3LeggingsMeta.setColor(Color.fromRGB(45, 37, 105));
		Kit3LeggingsMeta.setDisplayName("" + ChatColor.DARK_GREEN
				+ ChatColor.BOLD + "Zombie Armour");
		Kit3Leggings.setItemMeta(Kit3LeggingsMeta);
		ItemStack Kit3Boots = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta Kit3BootsMeta = (LeatherArmorMeta) Kit3Boots
				.getItemMeta();
		Kit3BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit3BootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 5, true);
		Kit3BootsMeta.setColor(Color.fromRGB(68, 68, 68));
		Kit3BootsMeta.setDisplayName("" + ChatColor.DARK_GREEN + ChatColor.BOLD
				+ "Zombie Armour");
		Kit3Boots.setItemMeta(Kit3BootsMeta);
		ItemStack Kit3Shovel = new ItemStack(Material.IRON_SPADE, 1);
		ItemMeta Kit3ShovelMeta = Kit3Shovel.getItemMeta();
		Kit3ShovelMeta.setDisplayName("" + ChatColor.DARK_GREEN + ChatColor.BOLD
				+ "Zombie Shovel");
		Kit3Shovel.setItemMeta(Kit3ShovelMeta);
		// addUnsafeEnchantment is required here because the checked addEnchantment would throw for
		// Knockback on a shovel. As with the bows, enchanting comes after setItemMeta so the name
		// write cannot erase it.
		Kit3Shovel.addUnsafeEnchantment(Enchantment.KNOCKBACK, 2);
		Kit3Shovel.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// 16 health, eight hearts, the same as kit 1.
		double Kit3Health = 16;
		player.setMaxHealth(Kit3Health);
		player.setHealth(Kit3Health);
		player.getInventory().setHelmet(Kit3Head);
		player.getInventory().setChestplate(Kit3Chest);
		player.getInventory().setLeggings(Kit3Leggings);
		player.getInventory().setBoots(Kit3Boots);
		// This kit has a melee weapon and gets no arrow, so slot 17 is left untouched.
		player.getInventory().setItem(0, Kit3Shovel);
		player.updateInventory();
	}

	// Creeper Kit
	@SuppressWarnings("deprecation")
	public static void GiveKit4(Player player) {
		// Data value 4 selects the skull variant for this kit's helmet.
		ItemStack Kit4Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 4);
		SkullMeta Kit4HeadMeta = (SkullMeta) Kit4Head.getItemMeta();
		Kit4HeadMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit4HeadMeta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD
				+ "Creeper Armour");
		Kit4Head.setItemMeta(Kit4HeadMeta);
		ItemStack Kit4Chest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Kit4ChestMeta = (LeatherArmorMeta) Kit4Chest
				.getItemMeta();
		Kit4ChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit4ChestMeta.setColor(Color.LIME);
		Kit4ChestMeta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD
				+ "Creeper Armour");
		Kit4Chest.setItemMeta(Kit4ChestMeta);
		ItemStack Kit4Leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		LeatherArmorMeta Kit4LeggingsMeta = (LeatherArmorMeta) Kit4Leggings
				.getItemMeta();
		Kit4LeggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3,
				true);
		Kit4LeggingsMeta.setColor(Color.LIME);
		Kit4LeggingsMeta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD
				+ "Creeper Armour");
		Kit4Leggings.setItemMeta(Kit4LeggingsMeta);
		ItemStack Kit4Boots = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta Kit4BootsMeta = (LeatherArmorMeta) Kit4Boots
				.getItemMeta();
		Kit4BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit4BootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 5, true);
		Kit4BootsMeta.setColor(Color.LIME);
		Kit4BootsMeta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD
				+ "Creeper Armour");
		Kit4Boots.setItemMeta(Kit4BootsMeta);

		// SULPHUR is the gunpowder material. The unsafe Knockback and Sharpness let a non-tool
		// item carry melee enchantments.
		ItemStack Kit4Powder = new ItemStack(Material.SULPHUR);
		ItemMeta Kit4PowderMeta = Kit4Powder.getItemMeta();
		Kit4PowderMeta.setDisplayName("" + ChatColor.GREEN + ChatColor.BOLD
				+ "Creeper Gunpowder");
		Kit4Powder.setItemMeta(Kit4PowderMeta);
		Kit4Powder.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		Kit4Powder.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		// The second constructor argument is the potion level, here 2. setSplash makes the potion
		// throwable.
		Potion Kit4PotionSplash = new Potion(PotionType.INSTANT_DAMAGE, 2);
		Kit4PotionSplash.setSplash(true);
		// toItemStack takes the stack amount, and the count is then set to 32 on its own line.
		// setAmount sets the count directly, with no check against the usual stack size.
		ItemStack Kit4Potion = Kit4PotionSplash.toItemStack(0);
		Kit4Potion.setAmount(32);
		ItemMeta Kit4PotionMeta = Kit4Potion.getItemMeta();
		Kit4PotionMeta.setDisplayName("" + ChatColor.DARK_RED + ChatColor.BOLD
				+ "Creeper Potion");
		// The display name is set after the stack is created from the Potion, so it goes onto the
		// same meta that holds the potion data.
		Kit4Potion.setItemMeta(Kit4PotionMeta);

		// 20 matches the default maximum, ten hearts.
		double Kit4Health = 20;
		player.setMaxHealth(Kit4Health);
		player.setHealth(Kit4Health);
		player.getInventory().setHelmet(Kit4Head);
		player.getInventory().setChestplate(Kit4Chest);
		player.getInventory().setLeggings(Kit4Leggings);
		player.getInventory().setBoots(Kit4Boots);
		player.getInventory().setItem(0, Kit4Powder);
		// Slot 1 sits next to the gunpowder in slot 0, so both stay on the hotbar.
		player.getInventory().setItem(1, Kit4Potion);
		player.updateInventory();
	}

	// Blaze Kit
	@SuppressWarnings("deprecation")
	public static void GiveKit5(Player player) {
		// Data value 3 is the skull type whose look comes from the owner set below. Kits 6 and 7
		// build their heads the same way.
		ItemStack Kit5Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta Kit5HeadMeta = (SkullMeta) Kit5Head.getItemMeta();
		Kit5HeadMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		// setOwner names the profile whose skin textures the head. The head's look depends on that
		// name resolving to a profile.
		Kit5HeadMeta.setOwner("MHF_Blaze");
		Kit5HeadMeta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD
				+ "Blaze Armour");
		Kit5Head.setItemMeta(Kit5HeadMeta);
		ItemStack Kit5Chest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Kit5ChestMeta = (LeatherArmorMeta) Kit5Chest
				.getItemMeta();
		Kit5ChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit5ChestMeta.setColor(Color.YELLOW);
		Kit5ChestMeta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD
				+ "Blaze Armour");
		Kit5Chest.setItemMeta(Kit5ChestMeta);
		ItemStack Kit5Leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		LeatherArmorMeta Kit5LeggingsMeta = (LeatherArmorMeta) Kit5Leggings
				.getItemMeta();
		Kit5LeggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3,
				true);
		Kit5LeggingsMeta.setColor(Color.YELLOW);
		Kit5LeggingsMeta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD
				+ "Blaze Armour");
		Kit5Leggings.setItemMeta(Kit5LeggingsMeta);
		ItemStack Kit5Boots = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta Kit5BootsMeta = (LeatherArmorMeta) Kit5Boots
				.getItemMeta();
		Kit5BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit5BootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 5, true);
		Kit5BootsMeta.setColor(Color.YELLOW);
		Kit5BootsMeta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD
				+ "Blaze Armour");
		Kit5Boots.setItemMeta(Kit5BootsMeta);
		ItemStack Kit5Bow = new ItemStack(Material.BOW);
		ItemMeta Kit5BowMeta = Kit5Bow.getItemMeta();
		Kit5BowMeta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD
				+ "Blaze Bow");
		Kit5Bow.setItemMeta(Kit5BowMeta);
		Kit5Bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);
		// Flame makes arrows from this bow set targets alight. Unlike kit 2, Power is not added.
		Kit5Bow.addEnchantment(Enchantment.ARROW_FIRE, 1);
		Kit5Bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 1);
		// 24 health is twelve hearts, above the default 20. This is the case where setting the
		// maximum first matters.
		double Kit5Health = 24;
		player.setMaxHealth(Kit5Health);
		player.setHealth(Kit5Health);
		player.getInventory().setHelmet(Kit5Head);
		player.getInventory().setChestplate(Kit5Chest);
		player.getInventory().setLeggings(Kit5Leggings);
		player.getInventory().setBoots(Kit5Boots);
		player.getInventory().setItem(0, Kit5Bow);
		// The same single arrow as the other bow kits, again in slot 17.
		player.getInventory().setItem(17, KitManagment.Arrow());
		player.updateInventory();
	}

	// Enderman Kit
	@SuppressWarnings("deprecation")
	public static void GiveKit6(Player player) {
		ItemStack Kit6Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta Kit6HeadMeta = (SkullMeta) Kit6Head.getItemMeta();
		Kit6HeadMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		// Same owner-based head as kit 5, with a different profile name.
		Kit6HeadMeta.setOwner("MHF_Enderman");
		Kit6HeadMeta.setDisplayName("" + ChatColor.DARK_PURPLE + ChatColor.BOLD
				+ "Enderman Armour");
		Kit6Head.setItemMeta(Kit6HeadMeta);
		ItemStack Kit6Chest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Kit6ChestMeta = (LeatherArmorMeta) Kit6Chest
				.getItemMeta();
		Kit6ChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit6ChestMeta.setColor(Color.PURPLE);
		Kit6ChestMeta.setDisplayName("" + ChatColor.DARK_PURPLE + ChatColor.BOLD
				+ "Enderman Armour");
		Kit6Chest.setItemMeta(Kit6ChestMeta);
		ItemStack Kit6Leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		LeatherArmorMeta Kit6LeggingsMeta = (LeatherArmorMeta) Kit6Leggings
				.getItemMeta();
		Kit6LeggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3,
				true);
		Kit6LeggingsMeta.setColor(Color.PURPLE);
		Kit6LeggingsMeta.setDisplayName("" + ChatColor.DARK_PURPLE
				+ ChatColor.BOLD + "Enderman Armour");
		Kit6Leggings.setItemMeta(Kit6LeggingsMeta);
		ItemStack Kit6Boots = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta Kit6BootsMeta = (LeatherArmorMeta) Kit6Boots
				.getItemMeta();
		Kit6BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 5, true);
		Kit6BootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 5, true);
		Kit6BootsMeta.setColor(Color.PURPLE);
		Kit6BootsMeta.setDisplayName("" + ChatColor.DARK_PURPLE + ChatColor.BOLD
				+ "Enderman Armour");
		Kit6Boots.setItemMeta(Kit6BootsMeta);
		// The eye is built like the other weapons: it is renamed first, then enchanted with the
		// unsafe call, which skips the item-type check.
		ItemStack Kit6EyeofEnder = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta Kit6EyeofEnderMeta = Kit6EyeofEnder.getItemMeta();
		Kit6EyeofEnderMeta.setDisplayName("" + ChatColor.DARK_PURPLE
				+ ChatColor.BOLD + "Enderman Eye");
		Kit6EyeofEnder.setItemMeta(Kit6EyeofEnderMeta);
		Kit6EyeofEnder.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		Kit6EyeofEnder.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		// Created as one stack of 32 pearls, so the rename below applies to the whole stack.
		ItemStack Kit6EnderPearl = new ItemStack(Material.ENDER_PEARL, 32);
		ItemMeta Kit6EnderPearlMeta = Kit6EnderPearl.getItemMeta();
		Kit6EnderPearlMeta.setDisplayName("" + ChatColor.DARK_PURPLE
				+ ChatColor.BOLD + "Ender Pearl");
		Kit6EnderPearl.setItemMeta(Kit6EnderPearlMeta);
		// 30 health is fifteen hearts, the highest of the seven kits.
		double Kit6Health = 30;
		player.setMaxHealth(Kit6Health);
		player.setHealth(Kit6Health);
		player.getInventory().setHelmet(Kit6Head);
		player.getInventory().setChestplate(Kit6Chest);
		player.getInventory().setLeggings(Kit6Leggings);
		player.getInventory().setBoots(Kit6Boots);
		player.getInventory().setItem(0, Kit6EyeofEnder);
		// Slot 1 puts the pearls on the hotbar beside the eye in slot 0.
		player.getInventory().setItem(1, Kit6EnderPearl);
		player.updateInventory();
	}

	// Spider Kit
	@SuppressWarnings("deprecation")
	public static void GiveKit7(Player player) {
		ItemStack Kit7Head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		SkullMeta Kit7HeadMeta = (SkullMeta) Kit7Head.getItemMeta();
		Kit7HeadMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		// Again an owner-based head like kits 5 and 6, so the same data value 3 is used.
		Kit7HeadMeta.setOwner("MHF_Spider");
		Kit7HeadMeta.setDisplayName("" + ChatColor.DARK_RED + ChatColor.BOLD
				+ "Spider Armour");
		Kit7Head.setItemMeta(Kit7HeadMeta);
		ItemStack Kit7Chest = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta Kit7ChestMeta = (LeatherArmorMeta) Kit7Chest
				.getItemMeta();
		Kit7ChestMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit7ChestMeta.setColor(Color.BLACK);
		Kit7ChestMeta.setDisplayName("" + ChatColor.DARK_RED + ChatColor.BOLD
				+ "Spider Armour");
		Kit7Chest.setItemMeta(Kit7ChestMeta);
		ItemStack Kit7Leggings = new ItemStack(Material.LEATHER_LEGGINGS, 1);
		LeatherArmorMeta Kit7LeggingsMeta = (LeatherArmorMeta) Kit7Leggings
				.getItemMeta();
		Kit7LeggingsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3,
				true);
		Kit7LeggingsMeta.setColor(Color.BLACK);
		Kit7LeggingsMeta.setDisplayName("" + ChatColor.DARK_RED
				+ ChatColor.BOLD + "Spider Armour");
		Kit7Leggings.setItemMeta(Kit7LeggingsMeta);
		ItemStack Kit7Boots = new ItemStack(Material.LEATHER_BOOTS, 1);
		LeatherArmorMeta Kit7BootsMeta = (LeatherArmorMeta) Kit7Boots.getItemMeta();
		Kit7BootsMeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
		Kit7BootsMeta.addEnchant(Enchantment.PROTECTION_FALL, 5, true);
		Kit7BootsMeta.setColor(Color.BLACK);
		Kit7BootsMeta.setDisplayName("" + ChatColor.DARK_RED + ChatColor.BOLD
				+ "Spider Armour");
		Kit7Boots.setItemMeta(Kit7BootsMeta);
		// 16 health, eight hearts, as in kits 1 and 3. It is declared here but only read by the
		// two health calls below.
		double Kit7Health = 16;
		ItemStack Kit7Eye = new ItemStack(Material.SPIDER_EYE, 1);
		ItemMeta Kit7EyeMeta = Kit7Eye.getItemMeta();
		Kit7EyeMeta.setDisplayName("" + ChatColor.DARK_RED
				+ ChatColor.BOLD + "SpiderEye");
		Kit7Eye.setItemMeta(Kit7EyeMeta);
		// The unsafe call is needed because a spider eye accepts no enchantments through the
		// checked addEnchantment. Sharpness is 2 here, higher than on the other melee items.
		Kit7Eye.addUnsafeEnchantment(Enchantment.KNOCKBACK, 1);
		Kit7Eye.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 2);
		// Same order as the other kits: set the maximum first, then fill health up to it.
		player.setMaxHealth(Kit7Health);
		player.setHealth(Kit7Health);
		player.getInventory().setHelmet(Kit7Head);
		player.getInventory().setChestplate(Kit7Chest);
		player.getInventory().setLeggings(Kit7Leggings);
		player.getInventory().setBoots(Kit7Boots);
		player.getInventory().setItem(0, Kit7Eye);
		// Duration is in ticks: 24192000 / 20 per second = 1,209,600 seconds, or 14 days. The
		// amplifier is zero-based, so 2 gives Speed III. None of the other kit methods remove
		// potion effects, so switching kit leaves this effect in place.
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 24192000,
				2));
		// Sends the armour and slot 0 changes to the client. The potion effect is applied
		// separately above and does not depend on this call.
		player.updateInventory();
	}
}
