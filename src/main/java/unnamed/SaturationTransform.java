/*
 * Desaturates by blending each channel toward a luminance gray by amount. An amount of 0 leaves
 * the color unchanged, 1 gives pure gray, and alpha passes through.
 */
package unnamed;

public class SaturationTransform implements ColorTransform {

    public SaturationTransform(double amount) {
        this.amount = amount;
    }

    @Override
    public double[] transform(double red, double green, double blue, double alpha) {
        final double[] result = new double[4];
        // Example: pure red with amount 0.5 gives gray 0.3 and a result of 0.65, 0.15, 0.15.
        final double gray = MathUtil.clamp(0.3f * red + 0.59f * green + 0.11f * blue, 0, 1);
        result[0] = gray * this.amount + (1 - this.amount) * red;
        result[1] = gray * this.amount + (1 - this.amount) * green;
        result[2] = gray * this.amount + (1 - this.amount) * blue;
        result[3] = alpha;
        return result;
    }


    private final double amount;
}
