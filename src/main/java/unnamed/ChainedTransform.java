/*
 * Composes color transforms: transform feeds the four components through each non-null entry in
 * array order, and each step takes the previous step's output.
 */
package unnamed;

public class ChainedTransform implements ColorTransform {


    public ChainedTransform(ColorTransform... transforms) {
        this.transforms = transforms;
    }


    @Override
    public double[] transform(final double red, final double green, final double blue, final double alpha) {
        double[] components = new double[]{red, green, blue, alpha};
        for (final ColorTransform transform : this.transforms) {
            // Null entries are skipped. If every entry is null or the array is empty, the input
            // comes back unchanged in a fresh array.
            if (transform != null) {
                components = transform.transform(components[0], components[1], components[2], components[3]);
            }
        }
        return components;
    }

    private final ColorTransform[] transforms;

}
