/*
 * Counts the whole bars a clip fills for a fixed number of beats per bar.
 */
package com.drarovan.flt.document.core.master;

/**
 * Clips loop in whole bars.
 */
public class LoopingPlayback {
    private final int beatsPerBar;

    public LoopingPlayback(int beatsPerBar) {
        this.beatsPerBar = beatsPerBar;
    }

    /**
     * The bars the clip's material fills, a started bar counting whole.
     */
    public int getBarCount(ClipModel clip) {
        // Nine beats at four per bar give 2.25, which rounds up to 3; eight beats give exactly 2.
        return (int) Math.ceil(clip.getLength() / beatsPerBar);
    }
}
