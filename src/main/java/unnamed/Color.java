package unnamed;

/**
 * An immutable RGBA colour with components from 0 to 1.
 */
public final class Color
{
    public static final Color BLACK = new Color(0, 0, 0, 1);
    public static final Color WHITE = new Color(1, 1, 1, 1);
    public static final Color GRAY = new Color(0.5, 0.5, 0.5, 1);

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
        return toByte(alpha) << 24 | toByte(red) << 16 | toByte(green) << 8 | toByte(blue);
    }

    private static int toByte(double component) {
        return (int) Math.round(MathUtil.clamp(component, 0, 1) * 255);
    }

    public boolean isTransparent() {
        return alpha <= 0;
    }

    public Color withAlpha(double alpha) {
        return new Color(red, green, blue, alpha);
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
