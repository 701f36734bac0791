package unnamed;

/**
 * A colour a widget or a setting refers to, by its red, green, blue and alpha parts (0 to 1);
 * DEFAULT stands for the theme's own colour and is told apart by identity.
 */
public final class ColorValue implements NodeRef {
	public static final ColorValue DEFAULT = new ColorValue(0.0f, 0.0f, 0.0f, 0.0f);

	private final float red;
	private final float green;
	private final float blue;
	private final float alpha;

	public ColorValue(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public float getRed() {
		return red;
	}

	public float getGreen() {
		return green;
	}

	public float getBlue() {
		return blue;
	}

	public float getAlpha() {
		return alpha;
	}
}
