/*
 * Cuts text to a character limit; of keeps the first maxChars chars, so "abcdef" at 4 gives
 * "abcd".
 */
package unnamed;

/**
 * A text that can be shortened to fit a display of a number of characters.
 */
public interface TruncatableString {
    String truncate(int maxChars);

    static TruncatableString of(String text) {
        return maxChars -> text.length() <= maxChars ? text : text.substring(0, maxChars);
    }
}
