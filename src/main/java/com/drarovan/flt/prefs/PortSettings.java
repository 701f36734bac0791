/*
 * A KnownPort under another name with nothing added; instances come only from create.
 */
package com.drarovan.flt.prefs;

/**
 * The settings kept for one MIDI port, by its name.
 */
public class PortSettings extends KnownPort {

    private PortSettings(String portName) {
        super(portName);
    }

    public static PortSettings create(String portName) {
        return new PortSettings(portName);
    }
}
