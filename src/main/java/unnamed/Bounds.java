/*
 * DoubleRange subclass that adds only a constructor passing start and end through.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRange;

/**
 * The time span a lane's items cover.
 */
public class Bounds extends DoubleRange {
    public Bounds(double start, double end) {
        super(start, end);
    }
}
