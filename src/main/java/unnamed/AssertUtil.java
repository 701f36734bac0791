package unnamed;

/**
 * Checks used inside assert statements: each returns its condition, so a false one fails the
 * assertion when assertions are enabled.
 */
public class AssertUtil
{
   public static boolean check(boolean condition)
   {
      return condition;
   }
}
