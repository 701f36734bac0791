/*
 * Converts between pitch and Hz in equal temperament, each method the inverse of the other: pitch
 * 81 gives 880 Hz, and 880 Hz gives 81.
 */
package com.drarovan.base.sound;

/**
 * Pitches are MIDI note numbers with fractions; 69 is A4 at 440 Hz.
 */
public final class PitchMath
{
    private PitchMath()
    {
    }

    public static double pitchToFrequency(double pitch)
    {
        return 440 * Math.pow(2, (pitch - 69) / 12);
    }

    public static double frequencyToPitch(double frequency)
    {
        return 69 + 12 * Math.log(frequency / 440) / Math.log(2);
    }
}
