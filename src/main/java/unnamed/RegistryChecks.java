/*
 * An empty subclass of AssertUtil; it adds nothing to what it inherits.
 */
package unnamed;

public class RegistryChecks extends AssertUtil {
}
