package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.NodeView2;

import unnamed.MidiInPortItem;

/**
 * An item of a controller's selected MIDI port lists: a MIDI port.
 */
public abstract class MidiInPortNodeView extends NodeView2 implements MidiInPortItem {
}
