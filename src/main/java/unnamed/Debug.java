/*
 * Assertion helpers plus one shared Log, built with LogLevel.ERROR, that writes to System.err.
 */
package unnamed;

public class Debug extends AssertUtil {
    public static final Log LOG = new Log(LogLevel.ERROR, System.err);
}
