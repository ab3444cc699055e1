// Stand-in of the Bukkit 1.7 API: only what the plugin calls, written from its callers.
package org.bukkit;

/**
 * Unlike Bukkit's Color, this stub has no equals, so equal colours compare by identity.
 */
public final class Color {
	public static final Color BLACK = fromRGB(0, 0, 0);
	public static final Color GRAY = fromRGB(128, 128, 128);
	public static final Color LIME = fromRGB(0, 255, 0);
	public static final Color YELLOW = fromRGB(255, 255, 0);
	public static final Color PURPLE = fromRGB(128, 0, 128);

	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public static Color fromRGB(int red, int green, int blue) {
		if ((red | green | blue) < 0 || Math.max(red, Math.max(green, blue)) > 255) {
			throw new IllegalArgumentException("colour components go from 0 to 255");
		}
		return new Color(red, green, blue);
	}

	@Override
	public String toString() {
		return "rgb(" + red + "," + green + "," + blue + ")";
	}
}
