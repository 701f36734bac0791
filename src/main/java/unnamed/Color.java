/*
 * Immutable RGBA colour with double components; every change returns a new instance, and
 * conversions go to packed 8-bit ARGB or through java.awt.Color's HSB. equals compares the four
 * doubles exactly and hashCode hashes the same four, so equal colours hash alike.
 */
package unnamed;

/**
 * An immutable RGBA colour with components from 0 to 1.
 */
public final class Color
{
    public static final Color BLACK = new Color(0, 0, 0, 1);
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color GRAY = new Color(0.5, 0.5, 0.5, 1);
    public static final Color SHADOW = new Color(0, 0, 0, 0.35);
    public static final Color OUTLINE = new Color(0, 0, 0, 1);

    private final double red;
    private final double green;
    private final double blue;
    private final double alpha;

    public Color(double red, double green, double blue, double alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public double getRed() {
        return red;
    }

    public double getGreen() {
        return green;
    }

    public double getBlue() {
        return blue;
    }

    public double getAlpha() {
        return alpha;
    }

    /**
     * 0xAARRGGBB, each component clamped to 0..1 and rounded to 8 bits.
     */
    public int toPackedInt() {
        // Opaque white packs to 0xFFFFFFFF, which reads as -1 because int is signed.
        return toByte(alpha) << 24 | toByte(red) << 16 | toByte(green) << 8 | toByte(blue);
    }

    public int toArgb() {
        return toPackedInt();
    }

    private static int toByte(double component) {
        // Out-of-range values are clamped first, so 1.2 gives 255, and 0.5 gives 128 because 127.5
        // rounds up.
        return (int) Math.round(MathUtil.clamp(component, 0, 1) * 255);
    }

    public boolean isTransparent() {
        // Only zero or negative alpha counts; any positive alpha, however small, does not.
        return alpha <= 0;
    }

    public Color withAlpha(double alpha) {
        return new Color(red, green, blue, alpha);
    }

    /**
     * Each component, alpha too, moved the given part of the way towards other's.
     */
    public Color mix(Color other, float amount) {
        // Amount isn't clamped, so 2 overshoots past other; 0.5 from black to white gives mid
        // grey.
        return new Color(red + (other.red - red) * amount, green + (other.green - green) * amount,
                blue + (other.blue - blue) * amount, alpha + (other.alpha - alpha) * amount);
    }

    /**
     * Hue turns round; saturation and brightness are clamped to 0..1.
     */
    public Color adjustHsb(float hue, float saturation, float brightness) {
        // Goes through 8-bit components, so detail finer than 1/255 is lost.
        final float[] hsb = java.awt.Color.RGBtoHSB(toByte(red), toByte(green), toByte(blue), null);
        final int rgb = java.awt.Color.HSBtoRGB(hsb[0] + hue, MathUtil.clampFloat(hsb[1] + saturation, 0, 1),
                MathUtil.clampFloat(hsb[2] + brightness, 0, 1));
        // Unpacks HSBtoRGB's int, ignoring its top byte and keeping this colour's own alpha.
        return new Color((rgb >> 16 & 0xFF) / 255.0, (rgb >> 8 & 0xFF) / 255.0, (rgb & 0xFF) / 255.0, alpha);
    }

    public double[] toArray() {
        return new double[]{red, green, blue, alpha};
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Color)) {
            return false;
        }
        final Color c = (Color) o;
        // Exact double comparison: a red of 0.1 + 0.2 does not equal a red of 0.3.
        return red == c.red && green == c.green && blue == c.blue && alpha == c.alpha;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(toArray());
    }

    @Override
    public String toString() {
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ")";
    }
}
