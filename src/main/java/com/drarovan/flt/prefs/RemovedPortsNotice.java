package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.flt.app.AppContext;

class RemovedPortsNotice {
    private final List<MidiPort> ports;

    RemovedPortsNotice(List<MidiPort> ports) {
        this.ports = ports;
    }

    void execute() {
        AppContext.get().showNotice("MIDI inputs removed: " + ports);
    }
}
