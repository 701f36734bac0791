/*
 * Parses note names into MIDI pitches and frequencies, and formats a frequency as the nearest name
 * with sharps, taken from NAMES.
 */
package com.drarovan.base.sound;

/**
 * Note names of MIDI pitches in scientific pitch notation: "C4" is pitch 60, "A4" is pitch 69 at
 * 440 Hz. A name is a letter A to G, any number of sharps ('#') or flats ('b') and an octave, which
 * may be negative ("C-1" is pitch 0).
 */
public final class PitchNames {
    static final String[] NAMES = {"C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B"};
    /**
     * The pitch class of each letter, indexed from 'A': A is 9, C is 0 and G is 7.
     */
    private static final int[] LETTER_PITCHES = {9, 11, 0, 2, 4, 5, 7};

    private PitchNames() {
    }

    public static int parseMidiPitch(String name) throws InvalidMIDIPitchNameException {
        String text = name.trim();
        if (text.isEmpty() || Character.toUpperCase(text.charAt(0)) < 'A' || Character.toUpperCase(text.charAt(0)) > 'G')
            throw new InvalidMIDIPitchNameException("Not a note name: " + name);
        // The letter is read without regard to case, but after it only a lowercase 'b' counts as a
        // flat.
        int pitch = LETTER_PITCHES[Character.toUpperCase(text.charAt(0)) - 'A'];
        int position = 1;
        // Each leading '#' or 'b' moves the pitch by one, so "Bb3" has 11 - 1 = 10 before the
        // octave is added.
        for (; position < text.length(); position++) {
            if (text.charAt(position) == '#') pitch++;
            else if (text.charAt(position) == 'b') pitch--;
            else break;
        }
        int octave;
        try {
            // Everything after the accidentals must be an integer. An empty rest, as in "C#",
            // throws.
            octave = Integer.parseInt(text.substring(position));
        } catch (NumberFormatException e) {
            throw new InvalidMIDIPitchNameException("Not a note name: " + name);
        }
        // Octave -1 starts at 0: "Bb3" gives 10 + 4 * 12 = 58, and "G9" gives 127.
        pitch += (octave + 1) * 12;
        // The range is checked after accidentals are applied, so "G#9" (128) and "Cb-1" (-1) are
        // rejected.
        if (pitch < 0 || pitch > 127)
            throw new InvalidMIDIPitchNameException("Not a MIDI pitch: " + name);
        return pitch;
    }

    public static double parseFrequency(String name) throws InvalidMIDIPitchNameException {
        return 440.0 * Math.pow(2, (parseMidiPitch(name) - 69) / 12.0);
    }

    /**
     * The name of the pitch nearest to a frequency in Hz, with sharps; empty for a frequency that
     * has no pitch (zero, negative or not finite).
     */
    public static String formatPitchName(double frequency) {
        double pitch = 69 + 12 * Math.log(frequency / 440.0) / Math.log(2);
        // A frequency of zero gives negative infinity and a negative one gives NaN; both end here.
        if (!Double.isFinite(pitch)) return "";
        long nearest = Math.round(pitch);
        // floorMod and floorDiv keep pitches below 0 right: pitch -1 gives "B" and octave -2.
        return NAMES[(int) Math.floorMod(nearest, 12L)] + (Math.floorDiv(nearest, 12L) - 1);
    }
}
