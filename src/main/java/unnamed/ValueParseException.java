/*
 * Checked ParseException whose constructor takes the offset first, then the message, and swaps
 * them for the superclass.
 */
package unnamed;

import java.text.ParseException;

/**
 * Thrown when a typed value cannot be read.
 */
public class ValueParseException extends ParseException {
    public ValueParseException(int errorOffset, String message) {
        super(message, errorOffset);
    }
}
