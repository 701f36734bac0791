/*
 * Shows one notice naming several new inputs and stores that same text on each of them; the ports
 * appear through List's text form, such as "[A, B]".
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.flt.app.AppContext;

class NewPortsNotice {
    private final List<MidiPort> ports;

    NewPortsNotice(List<MidiPort> ports) {
        this.ports = ports;
    }

    void show() {
        String text = "New MIDI inputs " + ports + ": add controllers for them in Preferences > Controllers";
        ports.forEach(port -> port.notice = text);
        AppContext.get().showNotice(text);
    }
}
