/*
 * Ordered log severities with labels and an alerting flag, where WARNING and above alert. The
 * process-wide default is resolved once, from the logLevel property or the build mode, and then
 * cached.
 */
package unnamed;

public enum LogLevel {
   TRACE(0, "trace", false),
   DEBUG(1, "debug", false),
   INFO(2, "info", false),
   WARNING(3, "warning", true),
   ERROR(4, "error", true),
   /**
    * Shares value 6 with FATAL, so isLowerThan is false between these two in both directions.
    */
   CRITICAL(6, "critical", true),
   FATAL(6, "fatal", true);

   private final int value;
   private final String label;
   private final boolean alerting;
   private static LogLevel defaultLevel;

   /**
    * Resolves on the first call and caches the result, so later changes to the logLevel property
    * have no effect.
    */
   public static LogLevel getDefault() {
      if (defaultLevel == null) {
         defaultLevel = resolveDefault();

         assert defaultLevel != null;
      }

      return defaultLevel;
   }

   /**
    * Matches the lowercase label exactly and is case-sensitive, and an unknown or null string
    * yields null; for example "warn" gives null while "warning" gives WARNING.
    */
   public static LogLevel fromString(String s) {
      LogLevel levels[] = values();
      int count = levels.length;

      for (int i = 0; i < count; ++i) {
         LogLevel level = levels[i];
         if (level.toString().equals(s)) {
            return level;
         }
      }

      return null;
   }

   // The "logLevel" system property wins; otherwise debug or test runs log at DEBUG.
   private static LogLevel resolveDefault() {
      String property = System.getProperty("logLevel");
      if (property != null) {
         LogLevel level = fromString(property);
         if (level != null) {
            return level;
         }
      }

      boolean isReleaseBuild = !LoggingConfig.isDebugMode() && !LoggingConfig.isTestMode();
      return isReleaseBuild ? INFO : DEBUG;
   }

   private LogLevel(int value, String label, boolean alerting) {
      this.value = value;
      this.label = label;
      this.alerting = alerting;
   }

   /**
    * Compares the numeric values, so DEBUG (1) is lower than ERROR (4).
    */
   public boolean isLowerThan(LogLevel other) {
      return this.value < other.value;
   }

   public boolean isAlerting() {
      return this.alerting;
   }

   @Override
   public String toString() {
      return this.label;
   }
}
