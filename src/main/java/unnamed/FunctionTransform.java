/*
 * Adapts a raw Function to ColorTransform. The components are wrapped in a Color and passed to the
 * function, and the result, which must be a Color, is turned back into an array.
 */
package unnamed;

import java.util.function.Function;

public class FunctionTransform implements ColorTransform {


    final Function function;

    public FunctionTransform(Function function) {
        this.function = function;
    }

    @Override
    public double[] transform(double red, double green, double blue, double alpha) {
        var color = new Color(red, green, blue, alpha);
        return ((Color)this.function.apply(color)).toArray();
    }
}
