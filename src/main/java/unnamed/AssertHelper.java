/*
 * Adds nothing: it inherits AssertUtil's static checks unchanged.
 */
package unnamed;

public class AssertHelper extends AssertUtil {
}
