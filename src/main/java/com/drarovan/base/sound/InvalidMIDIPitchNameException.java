/*
 * The checked failure PitchNames throws for bad syntax or a pitch outside 0 to 127.
 */
package com.drarovan.base.sound;

/**
 * Thrown when a text is no note name of a MIDI pitch.
 */
public class InvalidMIDIPitchNameException extends Exception {
    public InvalidMIDIPitchNameException(String message) {
        super(message);
    }
}
