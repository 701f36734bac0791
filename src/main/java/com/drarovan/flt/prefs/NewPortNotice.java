package com.drarovan.flt.prefs;

import com.drarovan.flt.app.AppContext;

class NewPortNotice {
    private final MidiPort port;

    NewPortNotice(MidiPort port) {
        this.port = port;
    }

    void show() {
        AppContext.get().showNotice("New MIDI input " + port.getName() + ": add a controller for it in Preferences > Controllers");
    }
}
