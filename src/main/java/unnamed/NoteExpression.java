/*
 * Ten constants whose ordinal order follows the declaration, from VELOCITY to STRETCH.
 */
package unnamed;

/**
 * The expressions a note carries besides its pitch.
 */
public enum NoteExpression {
    VELOCITY, RELEASE_VELOCITY, CHANCE, PRESSURE, GAIN, PAN, TRANSPOSE, TIMBRE, FORMANT, STRETCH
}
