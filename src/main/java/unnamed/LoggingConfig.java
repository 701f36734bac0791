/*
 * Both flags are reread from the system properties on each call and are true only for the text
 * "true", case ignored.
 */
package unnamed;

/**
 * The run mode, from the system properties "debugMode" and "testMode".
 */
public final class LoggingConfig
{
   private LoggingConfig()
   {
   }

   public static boolean isDebugMode()
   {
      return Boolean.getBoolean("debugMode");
   }

   public static boolean isTestMode()
   {
      return Boolean.getBoolean("testMode");
   }
}
