/*
 * Wraps Double.parseDouble so callers catch one checked ValueParseException instead of
 * NumberFormatException. Text such as 1e3, NaN or Infinity is accepted, as Double.parseDouble
 * allows.
 */
package unnamed;

public final class NumberParser {

    private NumberParser() {
    }

    /**
     * Reads a decimal number; white space around it is ignored.
     */
    public static double parseDouble(String text) throws ValueParseException {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ValueParseException(0, "Not a number: " + text);
        }
    }
}
