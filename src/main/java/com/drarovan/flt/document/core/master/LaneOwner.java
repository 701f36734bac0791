package com.drarovan.flt.document.core.master;

/**
 * What owns a lane of clips: it says how they play.
 */
public interface LaneOwner {
    /**
     * A LoopingPlayback, or null when clips play once.
     */
    Object getPlayback();
}
