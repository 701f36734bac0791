package unnamed;

/**
 * Adds nothing: it inherits AssertUtil's static checks unchanged.
 */
public class AssertionSupport extends AssertUtil {
}
