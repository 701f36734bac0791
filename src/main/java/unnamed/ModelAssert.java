/*
 * Adds nothing, so it provides exactly the members of AssertUtil.
 */
package unnamed;

public class ModelAssert extends AssertUtil {
}
