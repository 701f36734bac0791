/*
 * Applies ListSync's insert and remove steps to the device chain list's visible ports, one port at
 * a time.
 */
package com.drarovan.flt.prefs;

/**
 * Brings the controller list's visible ports to the input ports that may be shown.
 */
class VisiblePortsSync extends ListSync<MidiPort> {
    private final DeviceChainList list;

    VisiblePortsSync(DeviceChainList list) {
        this.list = list;
    }

    @Override
    protected void insert(MidiPort port, int index) {
        list.insertVisiblePort(port, index);
    }

    @Override
    protected void remove(MidiPort port, int index) {
        // Removal goes by index alone, so the index must match the list's current order.
        list.removeVisiblePort(index);
    }
}
