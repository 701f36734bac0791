/*
 * Splits a MIDI key by twelve into an octave and a pitch class, and builds its name from
 * PitchNames.NAMES.
 */
package com.drarovan.base.sound;

/**
 * MIDI keys by octave and pitch class: key 0 is in octave 0, pitch class 0 (C).
 */
public final class NoteUtils {
    private NoteUtils() {
    }

    public static int getOctave(int key) {
        return key / 12;
    }

    public static int getPitchClass(int key) {
        return key % 12;
    }

    /**
     * The note name as PitchNames writes it, "C4" for key 60; without the octave, "C".
     */
    public static String getName(int key, boolean withOctave) {
        String name = PitchNames.NAMES[getPitchClass(key)];
        // getOctave counts from 0 while names count from -1, so key 60 is octave 5 but named "C4".
        return withOctave ? name + (getOctave(key) - 1) : name;
    }
}
