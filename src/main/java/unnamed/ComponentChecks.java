/*
 * Assertion helpers for components, inherited unchanged from AssertUtil.
 */
package unnamed;

public class ComponentChecks extends AssertUtil {
}
