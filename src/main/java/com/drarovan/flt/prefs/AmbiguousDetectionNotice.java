/*
 * Builds its text from the group's matches each time getText runs, and show hands that text to the
 * app context; AmbiguousDetectionCleanup rebuilds the same text to withdraw it.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.AppContext;

import unnamed.DetectionGroup;

/**
 * Tells that several controllers were found on the same ports, so the user picks one.
 */
class AmbiguousDetectionNotice {
    private final DetectionGroup group;

    AmbiguousDetectionNotice(DetectionGroup group) {
        this.group = group;
    }

    String getText() {
        return "Several controllers match the same MIDI ports: " + group.getMatches() + ". Choose one in Preferences > Controllers";
    }

    void show() {
        AppContext.get().showNotice(getText());
    }
}
