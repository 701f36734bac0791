/*
 * A timeline item bound to the audio event type at construction, holding a settable lead-in and
 * its own WarpInfo. Both fades are final fields fixed at zero, so their getters always return 0.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ClipModel;

/**
 * Audio on a lane: it fades in and out over fadeIn and fadeOut beats, may be warped, and has
 * leadIn seconds of audio before its start.
 */
public class AudioEvent extends TimelineItem {
    private final double fadeIn = 0;
    private final double fadeOut = 0;
    private double leadIn;
    private final WarpInfo warpInfo = new WarpInfo();

    public AudioEvent(ClipModel source, double start, double duration) {
        super(source, start, duration);
        // Every event, however it is made, reports AudioEventType as its type.
        setType(AudioEventType.INSTANCE);
    }

    public double getFadeIn() {
        return fadeIn;
    }

    public double getFadeOut() {
        return fadeOut;
    }

    public double getLeadIn() {
        return leadIn;
    }

    public void setLeadIn(double leadIn) {
        this.leadIn = leadIn;
    }

    public WarpInfo getWarpInfo() {
        return warpInfo;
    }
}
