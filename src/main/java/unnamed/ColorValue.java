/*
 * Wraps one Color built from float components; an instance holds no other state.
 */
package unnamed;

/**
 * A colour a widget or a setting refers to; DEFAULT stands for the theme's own colour and is told
 * apart by identity.
 */
public final class ColorValue implements NodeRef {
	/**
	 * Its components are all zero, so a value built from zeros has an equal colour but is still a
	 * different object.
	 */
	public static final ColorValue DEFAULT = new ColorValue(0.0f, 0.0f, 0.0f, 0.0f);

	private final Color color;

	public ColorValue(float red, float green, float blue, float alpha) {
		color = new Color(red, green, blue, alpha);
	}

	public Color getColor() {
		return color;
	}
}
