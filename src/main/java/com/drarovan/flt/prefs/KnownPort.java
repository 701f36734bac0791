/*
 * Holds only a port name, set once; the static create and the protected constructor let
 * PortSettings reuse it.
 */
package com.drarovan.flt.prefs;

/**
 * A MIDI port the user was already asked about, by name; it is not told of as new again.
 */
public class KnownPort {
    private final String portName;

    protected KnownPort(String portName) {
        this.portName = portName;
    }

    public static KnownPort create(String portName) {
        return new KnownPort(portName);
    }

    public String getPortName() {
        return portName;
    }
}
