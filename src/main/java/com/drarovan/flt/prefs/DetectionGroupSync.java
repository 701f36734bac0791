/*
 * Applies ListSync to the controller list's detection groups, turning each insert or remove into
 * the list's own chain insert or remove at the same index.
 */
package com.drarovan.flt.prefs;

import unnamed.DetectionGroup;

/**
 * Brings the controller list's detection groups to those of the last detection.
 */
class DetectionGroupSync extends ListSync<DetectionGroup> {
    private final DeviceChainList list;

    DetectionGroupSync(DeviceChainList list) {
        this.list = list;
    }

    @Override
    protected void insert(DetectionGroup group, int index) {
        list.insertChain(group, index);
    }

    @Override
    protected void remove(DetectionGroup group, int index) {
        list.removeChainAt(group, index);
    }
}
