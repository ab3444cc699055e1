// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

/** 36 slots, the first 9 the hotbar, and four armour slots; clear() empties the 36 slots only. */
public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];
	private ItemStack[] armour = new ItemStack[4];
	private int heldItemSlot;

	public void clear() {
		Arrays.fill(contents, null);
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = orNull(item);
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	/** Boots, leggings, chestplate and helmet, in that order. */
	public ItemStack[] getArmorContents() {
		return armour.clone();
	}

	public void setArmorContents(ItemStack[] armour) {
		this.armour = armour.clone();
	}

	public void setBoots(ItemStack boots) {
		armour[0] = orNull(boots);
	}

	public void setLeggings(ItemStack leggings) {
		armour[1] = orNull(leggings);
	}

	public void setChestplate(ItemStack chestplate) {
		armour[2] = orNull(chestplate);
	}

	public void setHelmet(ItemStack helmet) {
		armour[3] = orNull(helmet);
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}

	/** An empty hand holds air. */
	public ItemStack getItemInHand() {
		ItemStack item = contents[heldItemSlot];
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/** Air stands for an empty slot. */
	private static ItemStack orNull(ItemStack item) {
		return item == null || item.getType() == Material.AIR ? null : item;
	}
}
