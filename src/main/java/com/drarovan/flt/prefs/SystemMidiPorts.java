/*
 * Builds a set of input and output port names by walking every MIDI device that the Java sound
 * system reports. Each device object is obtained only to query its transmitter and receiver
 * limits, so one device can count as both an input and an output. A device that cannot be obtained
 * is left out, and the remaining devices are still listed.
 */
package com.drarovan.flt.prefs;

import javax.sound.midi.MidiDevice;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Synthesizer;

import unnamed.PortNameSet;

/**
 * The MIDI ports of the machine, through javax.sound.midi: a device that sends is an input, one
 * that receives an output. Java's own synthesizers and sequencers are no ports.
 */
public class SystemMidiPorts implements PortSource {

    @Override
    public PortNameSet getPortNames() {
        final PortNameSet names = new PortNameSet();
        for (MidiDevice.Info info : MidiSystem.getMidiDeviceInfo()) {
            try {
                final MidiDevice device = MidiSystem.getMidiDevice(info);
                // Skipped before the limit checks, so these devices count as neither input nor
                // output.
                if (device instanceof Synthesizer || device instanceof Sequencer) {
                    continue;
                }
                // javax.sound.midi reports -1 for an unlimited count, so any nonzero value,
                // including -1, makes the device an input.
                if (device.getMaxTransmitters() != 0) {
                    names.addInput(info.getName());
                }
                // The same rule applies to receivers; a device with both kinds is added under its
                // one name to both sets.
                if (device.getMaxReceivers() != 0) {
                    names.addOutput(info.getName());
                }
            } catch (MidiUnavailableException e) {
                // A device that went away while listed is no port.
            }
        }
        return names;
    }
}
