package unnamed;

/**
 * Adds nothing: it inherits AssertUtil's static checks unchanged.
 */
public class Assertions extends AssertUtil {
}
