/*
 * A single method returns the set of port names that are present now.
 */
package com.drarovan.flt.prefs;

import unnamed.PortNameSet;

/**
 * Where MIDI ports come from: the names of those there are now.
 */
public interface PortSource {
    PortNameSet getPortNames();
}
