/*
 * The assertion helpers of AssertUtil under another name, adding nothing.
 */
package unnamed;

public class DebugAssert extends AssertUtil {
}
