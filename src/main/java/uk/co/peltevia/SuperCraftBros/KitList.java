/*
 * Identifies the seven kits; Kit's per-kit name lists and switch follow this order.
 */
package uk.co.peltevia.SuperCraftBros;

public enum KitList {
	KIT1,
	KIT2,
	KIT3,
	KIT4,
	KIT5,
	KIT6,
	KIT7;
}
