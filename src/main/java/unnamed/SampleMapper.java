/*
 * Maps times onto frames and estimates pitch by autocorrelation-style difference analysis, running
 * the work on a task queue.
 */
package unnamed;

import com.drarovan.base.sound.PitchMath;
import com.drarovan.samplefile.SampleFile;

/**
 * Analyses a sample file: its pitch, and times on its frames.
 */
public class SampleMapper
{
    /**
     * The frequency bounds set the searched lags: at 48000 frames a second, maxLag is 1200 and
     * minLag is 12.
     */
    private static final double LOWEST_FREQUENCY = 40;
    private static final double HIGHEST_FREQUENCY = 4000;
    private static final int WINDOW = 4096;
    private static final double THRESHOLD = 0.15;

    /**
     * The time on the nearest frame of the file.
     */
    public double mapTime(SampleFile file, double time, TaskQueue queue)
    {
        // Snaps a time to the nearest frame: at 48000, 1.00001 s gives 48000.48 frames, which
        // becomes 48000 and then 1.0 s.
        return Math.round(time * file.getFrameRate()) / (double) file.getFrameRate();
    }

    /**
     * The pitch (a MIDI note number with its fraction) of the sound between start and end, in
     * seconds, found on the queue; -1 when there is none. The period is found by the cumulative
     * mean normalised difference of a window from the middle of the span with itself shifted: the
     * first shift whose difference dips under the threshold, refined between its neighbours.
     */
    public double detectPitch(SampleFile file, double start, double end, TaskQueue queue)
    {
        // queue.await runs the analysis on the queue and returns its result to the caller.
        return queue.await(() -> {
            final float rate = file.getFrameRate();
            final int from = (int) Math.max(0, Math.round(start * rate));
            final int to = (int) Math.min(file.getFrameCount(), Math.round(end * rate));
            // maxLag is capped at half the span so that a window plus the largest shift still
            // fits.
            final int maxLag = (int) Math.min(rate / LOWEST_FREQUENCY, (to - from) / 2);
            final int minLag = (int) Math.max(2, rate / HIGHEST_FREQUENCY);
            final int window = Math.min(WINDOW, to - from - maxLag);
            // A span that is too short gives -1: 20 frames at 48000 give a maxLag of 10, which is
            // below the minLag of 12.
            if (maxLag <= minLag || window <= 0) {
                return -1.0;
            }
            // Centres the window plus the largest shift inside the span.
            final int offset = from + (to - from - window - maxLag) / 2;
            final double[] normalised = new double[maxLag + 2];
            double sum = 0;
            for (int lag = 1; lag <= maxLag + 1 && offset + window + lag <= to; lag++) {
                double difference = 0;
                for (int i = 0; i < window; i++) {
                    final double delta = file.getFrame(offset + i) - file.getFrame(offset + i + lag);
                    difference += delta * delta;
                }
                sum += difference;
                // Each difference is divided by the running mean of the differences so far. A
                // silent start, where the sum is 0, gives 1, so silence never dips under the
                // threshold.
                normalised[lag] = sum > 0 ? difference * lag / sum : 1;
            }
            // After the first lag under the threshold, the loop walks downhill to a local minimum.
            // It stays below maxLag so that the lag + 1 index is still valid.
            for (int lag = minLag; lag < maxLag; lag++) {
                if (normalised[lag] < THRESHOLD) {
                    while (lag + 1 < maxLag && normalised[lag + 1] < normalised[lag]) {
                        lag++;
                    }
                    final double before = normalised[lag - 1];
                    final double after = normalised[lag + 1];
                    final double curve = before - 2 * normalised[lag] + after;
                    // Parabolic refinement: neighbours of 0.1 and 0.08 around 0.05 give a curve of
                    // 0.08 and shift the period by 0.02 / 0.16 = 0.125.
                    final double period = curve > 0 ? lag + (before - after) / (2 * curve) : lag;
                    // The frame rate divided by the period gives the frequency: 48000 / 109.09 is
                    // about 440 Hz.
                    return PitchMath.frequencyToPitch(rate / period);
                }
            }
            return -1.0;
        });
    }
}
