/*
 * Withdraws the notice by rebuilding its text from the same group, so what is withdrawn reads from
 * the group's matches as they stand when execute runs.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.AppContext;

import unnamed.DetectionGroup;

/**
 * Withdraws the notice of a group of controllers found on the same ports once the group is gone.
 */
class AmbiguousDetectionCleanup {
    private final DetectionGroup group;

    AmbiguousDetectionCleanup(DeviceChainList list, DetectionGroup group) {
        this.group = group;
    }

    void execute() {
        AppContext.get().withdrawNotice(new AmbiguousDetectionNotice(group).getText());
    }
}
