// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.enchantments;

import org.bukkit.inventory.ItemStack;

public class Enchantment {
	public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL", 4, "HELMET|CHESTPLATE|LEGGINGS|BOOTS");
	public static final Enchantment PROTECTION_FALL = new Enchantment("PROTECTION_FALL", 4, "BOOTS");
	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5, "SWORD|AXE");
	public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK", 2, "SWORD");
	public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE", 5, "BOW");
	public static final Enchantment ARROW_KNOCKBACK = new Enchantment("ARROW_KNOCKBACK", 2, "BOW");
	public static final Enchantment ARROW_FIRE = new Enchantment("ARROW_FIRE", 1, "BOW");
	public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE", 1, "BOW");

	private final String name;
	private final int maxLevel;
	/** The endings of the item names that it fits. */
	private final String target;

	private Enchantment(String name, int maxLevel, String target) {
		this.name = name;
		this.maxLevel = maxLevel;
		this.target = target;
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public boolean canEnchantItem(ItemStack item) {
		// Matches only the ending of the material name, so DIAMOND_AXE fits DAMAGE_ALL; in Bukkit
		// the server's implementation decides.
		return item.getType().name().matches(".*(" + target + ")");
	}

	@Override
	public String toString() {
		// Gives the bare name, where Bukkit's gives the id and name in brackets.
		return name;
	}
}
