/*
 * Builds a notice for one new MIDI input, stores its text on the port, then shows it through the
 * application context.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.app.AppContext;

class NewPortNotice {
    private final MidiPort port;

    NewPortNotice(MidiPort port) {
        this.port = port;
    }

    void show() {
        port.notice = "New MIDI input " + port.getName() + ": add a controller for it in Preferences > Controllers";
        AppContext.get().showNotice(port.notice);
    }
}
