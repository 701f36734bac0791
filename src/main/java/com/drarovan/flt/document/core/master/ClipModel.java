/*
 * An immutable pair of a clip's display name and length; LoopingPlayback divides the length by
 * beats per bar to count bars.
 */
package com.drarovan.flt.document.core.master;

/**
 * The material a clip plays: a name and a length in beats.
 */
public class ClipModel {
    private final String displayName;
    private final double length;

    public ClipModel(String displayName, double length) {
        this.displayName = displayName;
        this.length = length;
    }

    public String getDisplayName() {
        return displayName;
    }

    public double getLength() {
        return length;
    }
}
