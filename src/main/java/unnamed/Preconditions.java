/*
 * Adds nothing to AssertUtil; it only inherits its members under this name.
 */
package unnamed;

public class Preconditions extends AssertUtil {
}
