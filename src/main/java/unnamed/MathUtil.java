/*
 * Static numeric helpers for clamping and for converting decibels to gain.
 */
package unnamed;

public final class MathUtil {

    private MathUtil() {
    }

    public static double clamp(double value, double min, double max) {
        // When min exceeds max the result is min. Example: clamp(5, 0, 1) gives min(1, 5) = 1,
        // then max(0, 1) = 1.
        return Math.max(min, Math.min(max, value));
    }

    public static float clampFloat(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double clampUnit(double value) {
        return clamp(value, 0, 1);
    }

    public static int clampInt(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double dbToGain(double decibels) {
        // Example: 20 dB gives 10, 0 dB gives 1 and -20 dB gives 0.1.
        return Math.pow(10, decibels / 20);
    }
}
