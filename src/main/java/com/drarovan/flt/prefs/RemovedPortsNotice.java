/*
 * Keeps a list of MIDI ports and, when executed, asks the application context to withdraw each
 * port's notice.
 */
package com.drarovan.flt.prefs;

import java.util.List;

import com.drarovan.flt.app.AppContext;

/**
 * Withdraws the notices that offered ports a controller once the ports need no notice any more.
 */
class RemovedPortsNotice {
    private final List<MidiPort> ports;

    RemovedPortsNotice(List<MidiPort> ports) {
        this.ports = ports;
    }

    void execute() {
        // Looks up the context once per port; an empty list does nothing.
        ports.forEach(port -> AppContext.get().withdrawNotice(port.notice));
    }
}
