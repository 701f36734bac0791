/*
 * Assertion helpers, all inherited from AssertUtil with nothing added.
 */
package unnamed;

public class Checks extends AssertUtil {
}
