/*
 * Tracks which of seven kits each player has chosen and hands out the matching gear. pickClass
 * fills a player's hotbar with a header star and seven labelled selector items, then addToClass
 * records the player's name in one of seven static name lists. hasChosenKit and getKit search
 * those lists, and givePlayerKit reads the result back, so it must run only after a kit was
 * recorded. The lists are static, so every caller shares them, and they keep their names until
 * clearKits empties all seven at once.
 */
package uk.co.peltevia.SuperCraftBros;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Kit {
	/**
	 * One name list per kit, matched to KitList constants by number; a player's kit is whichever
	 * list holds their name, compared by exact string equality.
	 */
	private static List<String> Kit1 = new ArrayList<String>();
	private static List<String> Kit2 = new ArrayList<String>();
	private static List<String> Kit3 = new ArrayList<String>();
	private static List<String> Kit4 = new ArrayList<String>();
	private static List<String> Kit5 = new ArrayList<String>();
	private static List<String> Kit6 = new ArrayList<String>();
	private static List<String> Kit7 = new ArrayList<String>();
	
	public static void pickClass(Player player) {
		// Wipes whatever the player carried so only the selector items remain; the held slot is
		// then reset to 0 so the star starts in hand.
		player.getInventory().clear();
		player.updateInventory();
		player.getInventory().setHeldItemSlot(0);
		
		ItemStack Star = new ItemStack(Material.NETHER_STAR);
		ItemMeta StarMeta = Star.getItemMeta();
		StarMeta.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Pick a class");
		List<String> StarLore = new ArrayList<String>();
		// The lore lines are display text only; nothing here applies the enchantments they
		// describe.
		StarLore.add(ChatColor.GOLD + "All classes have " + ChatColor.DARK_RED + ChatColor.BOLD + "Protection 3" + ChatColor.GOLD + " Armour");
		StarLore.add(ChatColor.GOLD + "All boots have " + ChatColor.DARK_RED + ChatColor.BOLD + "Feather Falling 5" + ChatColor.GOLD + " Boots");
		StarMeta.setLore(StarLore);
		Star.setItemMeta(StarMeta);
		
		// Inside this method the locals Kit1 to Kit7 are ItemStacks that shadow the static name
		// lists, so none of these lines touch the recorded choices.
		ItemStack Kit1 = new ItemStack(Material.SKULL_ITEM, 1, (short) 1);
		ItemMeta Kit1Meta = Kit1.getItemMeta();
		Kit1Meta.setDisplayName(ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Wither");
		List<String> Kit1Lore = new ArrayList<String>();
		// The empty strings show as blank spacer lines in the item tooltip.
		Kit1Lore.add("");
		Kit1Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Bow: " + ChatColor.AQUA + "" + ChatColor.ITALIC + "Infinity 1, Punch 1");
		Kit1Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Withering Potions");
		Kit1Lore.add("");
		Kit1Lore.add(ChatColor.GREEN + "16 Health");
		Kit1Meta.setLore(Kit1Lore);
		Kit1.setItemMeta(Kit1Meta);
		
		ItemStack Kit2 = new ItemStack(Material.SKULL_ITEM, 1);
		ItemMeta Kit2Meta = Kit2.getItemMeta();
		Kit2Meta.setDisplayName(ChatColor.GRAY + "" + ChatColor.BOLD + "Skeleton");
		List<String> Kit2Lore = new ArrayList<String>();
		Kit2Lore.add("");
		Kit2Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Bow: " + ChatColor.AQUA + "" + ChatColor.ITALIC + "Infinity 1, Punch 2, Power 1");
		Kit2Lore.add("");
		Kit2Lore.add(ChatColor.GREEN + "18 Health");
		Kit2Meta.setLore(Kit2Lore);
		Kit2.setItemMeta(Kit2Meta);
		
		ItemStack Kit3 = new ItemStack(Material.SKULL_ITEM, 1, (short) 2);
		ItemMeta Kit3Meta = Kit3.getItemMeta();
		Kit3Meta.setDisplayName(ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Zombie");
		List<String> Kit3Lore = new ArrayList<String>();
		Kit3Lore.add("");
		Kit3Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Shovel: " + ChatColor.AQUA + "" + ChatColor.ITALIC + "Knockback 2, Sharpness 2");
		Kit3Lore.add("");
		Kit3Lore.add(ChatColor.GREEN + "16 Health");
		Kit3Meta.setLore(Kit3Lore);
		Kit3.setItemMeta(Kit3Meta);
		
		ItemStack Kit4 = new ItemStack(Material.SKULL_ITEM, 1, (short) 4);
		ItemMeta Kit4Meta = Kit4.getItemMeta();
		Kit4Meta.setDisplayName(ChatColor.GREEN + "" + ChatColor.BOLD + "Creeper");
		List<String> Kit4Lore = new ArrayList<String>();
		Kit4Lore.add("");
		Kit4Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Gunpowder: " + ChatColor.AQUA + "" + ChatColor.ITALIC + "Knockback 1, Sharpness 1");
		Kit4Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Instant Damage Potions");
		Kit4Lore.add("");
		Kit4Lore.add(ChatColor.GREEN + "20 Health");
		Kit4Meta.setLore(Kit4Lore);
		Kit4.setItemMeta(Kit4Meta);
		
		ItemStack Kit5 = new ItemStack(Material.BLAZE_POWDER, 1);
		ItemMeta Kit5Meta = Kit5.getItemMeta();
		Kit5Meta.setDisplayName(ChatColor.GOLD + "" + ChatColor.BOLD + "Blaze");
		List<String> Kit5Lore = new ArrayList<String>();
		Kit5Lore.add("");
		Kit5Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Bow: " + ChatColor.AQUA + "" + ChatColor.ITALIC + "Infinity 1, Fire Aspect 1");
		Kit5Lore.add("");
		Kit5Lore.add(ChatColor.GREEN + "24 Health");
		Kit5Meta.setLore(Kit5Lore);
		Kit5.setItemMeta(Kit5Meta);
		
		ItemStack Kit6 = new ItemStack(Material.EYE_OF_ENDER, 1);
		ItemMeta Kit6Meta = Kit6.getItemMeta();
		Kit6Meta.setDisplayName(ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Enderman");
		List<String> Kit6Lore = new ArrayList<String>();
		Kit6Lore.add("");
		Kit6Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Eye of Ender: " + ChatColor.AQUA + "" + ChatColor.ITALIC + "Knockback 1");
		Kit6Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Ender Pearls");
		Kit6Lore.add("");
		Kit6Lore.add(ChatColor.GREEN + "30 Health");
		Kit6Meta.setLore(Kit6Lore);
		Kit6.setItemMeta(Kit6Meta);
		
		ItemStack Kit7 = new ItemStack(Material.STRING, 1);
		ItemMeta Kit7Meta = Kit7.getItemMeta();
		Kit7Meta.setDisplayName(ChatColor.DARK_RED + "" + ChatColor.BOLD + "Spider");
		List<String> Kit7Lore = new ArrayList<String>();
		Kit7Lore.add("");
		Kit7Lore.add(ChatColor.GOLD + "" + ChatColor.BOLD + "Spider Eye: " + ChatColor.AQUA + "" + ChatColor.ITALIC + "Knockback 1, Sharpness 2");
		Kit7Lore.add(ChatColor.BLUE + "" + ChatColor.BOLD + "Run Faster");
		Kit7Lore.add("");
		Kit7Lore.add(ChatColor.GREEN + "16 Health");
		Kit7Meta.setLore(Kit7Lore);
		Kit7.setItemMeta(Kit7Meta);

		// Slots are interleaved rather than in kit order: 0 star, 1 Kit1, 2 Kit5, 3 Kit2, 4 Kit6,
		// 5 Kit3, 6 Kit7, 7 Kit4, so hotbar position does not equal kit number.
		player.getInventory().setItem(0, Star);
		player.getInventory().setItem(1, Kit1);
		player.getInventory().setItem(3, Kit2);
		player.getInventory().setItem(5, Kit3);
		player.getInventory().setItem(7, Kit4);
		player.getInventory().setItem(2, Kit5);
		player.getInventory().setItem(4, Kit6);
		player.getInventory().setItem(6, Kit7);
		// Second refresh sends the newly placed items to the client after the earlier clear.
		player.updateInventory();
	}
	
	/**
	 * Records the choice by appending the name with no check of other lists, so a repeat call can
	 * leave one name in several lists or twice in one; a null kitID makes the switch throw
	 * NullPointerException.
	 */
	public static void addToClass(KitList kitID, Player player) {
		switch (kitID) {
			case KIT1:
				Kit1.add(player.getName());
				player.sendMessage(ChatColor.GOLD + "You chose the " + ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "Wither" + ChatColor.GOLD + " Class");
				// Clearing here removes the selector items that pickClass placed, leaving the
				// slots empty until the kit's gear is given.
				player.getInventory().clear();
				player.updateInventory();
				break;
			case KIT2:
				Kit2.add(player.getName());
				player.sendMessage(ChatColor.GOLD + "You chose the " + ChatColor.GRAY + "" + ChatColor.BOLD + "Skeleton" + ChatColor.GOLD + " Class");
				player.getInventory().clear();
				player.updateInventory();
				break;
			case KIT3:
				Kit3.add(player.getName());
				player.sendMessage(ChatColor.GOLD + "You chose the " + ChatColor.DARK_GREEN + "" + ChatColor.BOLD + "Zombie" + ChatColor.GOLD + " Class");
				player.getInventory().clear();
				player.updateInventory();
				break;
			case KIT4:
				Kit4.add(player.getName());
				player.sendMessage(ChatColor.GOLD + "You chose the " + ChatColor.GREEN + "" + ChatColor.BOLD + "Creeper" + ChatColor.GOLD + " Class");
				player.getInventory().clear();
				player.updateInventory();
				break;
			case KIT5:
				Kit5.add(player.getName());
				player.sendMessage(ChatColor.GOLD + "You chose the " + ChatColor.GOLD + "" + ChatColor.BOLD + "Blaze" + ChatColor.GOLD + " Class");
				player.getInventory().clear();
				player.updateInventory();
				break;
			case KIT6:
				Kit6.add(player.getName());
				player.sendMessage(ChatColor.GOLD + "You chose the " + ChatColor.DARK_PURPLE + "" + ChatColor.BOLD + "Enderman" + ChatColor.GOLD + " Class");
				player.getInventory().clear();
				player.updateInventory();
				break;
			case KIT7:
				Kit7.add(player.getName());
				player.sendMessage(ChatColor.GOLD + "You chose the " + ChatColor.DARK_RED + "" + ChatColor.BOLD + "Spider" + ChatColor.GOLD + " Class");
				player.getInventory().clear();
				player.updateInventory();
				break;
		}
	}
	
	/**
	 * Resets every player's choice at once; afterwards hasChosenKit is false and getKit returns
	 * null for everyone.
	 */
	public static void clearKits() {
		Kit1.clear();
		Kit2.clear();
		Kit3.clear();
		Kit4.clear();
		Kit5.clear();
		Kit6.clear();
		Kit7.clear();
	}
	
	public static boolean hasChosenKit(Player player) {
		// Scans all seven lists in turn; true if the name appears in any of them.
		if (Kit1.contains(player.getName()) || Kit2.contains(player.getName()) ||
				Kit3.contains(player.getName()) || Kit4.contains(player.getName()) ||
				Kit5.contains(player.getName()) || Kit6.contains(player.getName()) ||
				Kit7.contains(player.getName())) {
			return true;
		} else {
			return false;
		}
	}
	
	public static KitList getKit(Player player) {
		// Returns null both when no list holds the name and, by the final return, if none matches
		// below.
		if (!hasChosenKit(player)) {
			return null;
		}
		
		// Lists are checked from KIT1 to KIT7, so a name present in several lists resolves to the
		// lowest-numbered kit, for example KIT2 over KIT6.
		if (Kit1.contains(player.getName())) {
			return KitList.KIT1;
		} else if (Kit2.contains(player.getName())) {
			return KitList.KIT2;
		} else if (Kit3.contains(player.getName())) {
			return KitList.KIT3;
		} else if (Kit4.contains(player.getName())) {
			return KitList.KIT4;
		} else if (Kit5.contains(player.getName())) {
			return KitList.KIT5;
		} else if (Kit6.contains(player.getName())) {
			return KitList.KIT6;
		} else if (Kit7.contains(player.getName())) {
			return KitList.KIT7;
		}
		return null;
	}
	
	public static void givePlayerKit(Player player) {
		// Calling toString on getKit's result throws NullPointerException when the player has no
		// recorded kit, so callers must ensure hasChosenKit is true first; the string is the enum
		// constant name, such as "KIT3".
		String kit = getKit(player).toString();
		if (kit.equals("KIT1")) {
			KitManagment.GiveKit1(player);
		} else if (kit.equals("KIT2")) {
			KitManagment.GiveKit2(player);
		} else if (kit.equals("KIT3")) {
			KitManagment.GiveKit3(player);
		} else if (kit.equals("KIT4")) {
			KitManagment.GiveKit4(player);
		} else if (kit.equals("KIT5")) {
			KitManagment.GiveKit5(player);
		} else if (kit.equals("KIT6")) {
			KitManagment.GiveKit6(player);
		} else if (kit.equals("KIT7")) {
			KitManagment.GiveKit7(player);
		}
		
		// Both effects run for 24192000 ticks, which at 20 ticks per second is 1209600 seconds,
		// about 14 days; amplifier 3 means effect level 4, since amplifier 0 is level 1.
		player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 24192000, 3));
		player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 24192000, 3));
	}
}
