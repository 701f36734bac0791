/*
 * Maps a region's crossfade amount to a handle time and back again for the region editor.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParameterRef;

/**
 * The crossfade's handle stands where the editor paints it, at loop end - band * crossfade, where
 * the band is the shorter of the loop and the time before it. Moving it sets the crossfade that
 * puts it there, from 0 to 1.
 */
public class CrossfadeHandle extends ParameterHandle
{

    public CrossfadeHandle(RegionEditorBase editor, DoubleParameterRef parameter)
    {
        super(editor, parameter);
    }

    private double getBand()
    {
        final SampleRegion region = editor.getRegion();
        // Example: a loop from 1000 to 3000 gives a band of min(1000, 2000) = 1000, so a crossfade
        // of 0.25 puts the handle at 3000 - 250 = 2750.
        return Math.min(region.getLoopStart(), region.getLoopEnd() - region.getLoopStart());
    }

    @Override
    public double getTime()
    {
        return editor.getRegion().getLoopEnd() - getBand() * editor.getRegion().getCrossfade();
    }

    @Override
    public void moveTo(double time)
    {
        final double band = getBand();
        // A loop starting at 0, or an empty or reversed loop, gives no positive band; dividing by
        // it would give infinity or NaN, so the move is ignored.
        if (band > 0.0) {
            // Inverse of getTime: with band 1000 and loop end 3000, a move to 2750 gives 0.25;
            // times after the loop end clamp to 0, times before end minus band clamp to 1.
            getParameter().setDoubleValue(MathUtil.clamp((editor.getRegion().getLoopEnd() - time) / band, 0.0, 1.0));
        }
    }
}
