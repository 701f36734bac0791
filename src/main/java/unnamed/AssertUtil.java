/*
 * Static checks meant for assert statements. Every variant funnels into check, which returns its
 * argument unchanged, so the variants differ only in name.
 */
package unnamed;

/**
 * Checks used inside assert statements: each returns its condition, so a false one fails the
 * assertion when assertions are enabled.
 */
public class AssertUtil
{
   public static final Log log = new Log(LogLevel.WARNING, System.err);

   public static boolean check(boolean condition)
   {
      return condition;
   }

   public static boolean checkArgument(boolean condition)
   {
      return check(condition);
   }

   public static boolean checkInvariant(boolean condition)
   {
      return check(condition);
   }

   public static boolean expect(boolean condition)
   {
      return check(condition);
   }

   public static boolean verify(boolean condition)
   {
      return check(condition);
   }

   public static boolean isTrue(boolean condition)
   {
      return check(condition);
   }

   /**
    * A registry of named entries holds no missing entry.
    */
   public static boolean isConsistent(java.util.Map<?, ?> registry)
   {
      // An empty map passes; a null map throws NullPointerException before check is reached.
      return check(!registry.containsValue(null));
   }

   public static boolean checkWithMessage(boolean condition, String message)
   {
      if (!condition)
      {
         // Logs through Log.DEFAULT only when the condition fails; the condition is returned
         // either way.
         Log.DEFAULT.log(message);
      }
      return condition;
   }
}
