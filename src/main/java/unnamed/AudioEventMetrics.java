/*
 * Static helpers only; the private constructor allows no instances.
 */
package unnamed;

/**
 * Spans of audio events in beats.
 */
public final class AudioEventMetrics {
    private AudioEventMetrics() {
    }

    /**
     * The event's lead-in, in seconds, at timeScale beats per second.
     */
    public static double leadInLength(AudioEvent event, double timeScale) {
        // Multiplies the lead-in by timeScale; a lead-in of 0.5 with timeScale 4 gives 2.0.
        return event.getLeadIn() * timeScale;
    }
}
