package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.flt.app.AppContext;

class NewPortsNotice {
    private final List<MidiPort> ports;

    NewPortsNotice(List<MidiPort> ports) {
        this.ports = ports;
    }

    void show() {
        AppContext.get().showNotice("New MIDI inputs " + ports + ": add controllers for them in Preferences > Controllers");
    }
}
