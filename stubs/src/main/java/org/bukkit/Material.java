// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit;

public enum Material {
	AIR, ARROW, BLAZE_POWDER, BOW, ENDER_PEARL, EYE_OF_ENDER, IRON_SPADE, LEATHER_BOOTS, LEATHER_CHESTPLATE,
	LEATHER_LEGGINGS, NETHER_STAR, POTION, SKULL_ITEM, SPIDER_EYE, STRING, SULPHUR
}
