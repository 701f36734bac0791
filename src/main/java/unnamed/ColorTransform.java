/*
 * Maps RGBA components to a new four-element RGBA array. transformColor applies this mapping to a
 * Color by unpacking and repacking its components.
 */
package unnamed;

public interface ColorTransform {

    double[] transform(double red, double green, double blue, double alpha);

    default Color transformColor(final Color color) {
        final double[] colorComponents = this.transform(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
        return new Color(colorComponents[0], colorComponents[1], colorComponents[2], colorComponents[3]);
    }

}
