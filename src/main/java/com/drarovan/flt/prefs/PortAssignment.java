/*
 * Addresses one entry of a slot's input or output name array by index. It reads the name live,
 * looks up the list's port of that name, and writes a new name by copying the array and passing
 * the copy to the slot's setter.
 */
package com.drarovan.flt.prefs;

import unnamed.MidiPortRef;

/**
 * One port slot of a controller slot: the name of the port it is set to, and that port among the
 * controller list's ports.
 */
public class PortAssignment {
	private final ControllerSlot slot;
	private final boolean input;
	private final int index;

	PortAssignment(final ControllerSlot slot, final boolean input, final int index) {
		this.slot = slot;
		this.input = input;
		this.index = index;
	}

	public String getPortName() {
		// An index outside the array throws here.
		return (input ? slot.getInputNames() : slot.getOutputNames())[index];
	}

	/**
	 * The list's port of this name, or null when there is none or the slot is in no list.
	 */
	public MidiPort getPort() {
		if (slot.getParent() == null) {
			return null;
		}
		// Returns the first port whose name is equal, so an empty name finds nothing unless a port
		// is named "".
		for (final MidiPort port : input ? slot.getParent().getInputPorts() : slot.getParent().getOutputPorts()) {
			if (port.getName().equals(getPortName())) {
				return port;
			}
		}
		return null;
	}

	public void setPort(final MidiPortRef port) {
		// Works on a copy, so the change reaches the slot only through its setter.
		final String[] names = (input ? slot.getInputNames() : slot.getOutputNames()).clone();
		names[index] = port.getName();
		if (input) {
			slot.setMidiInPorts(names);
		} else {
			slot.setMidiOutPorts(names);
		}
	}
}
