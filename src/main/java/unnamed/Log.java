/*
 * Each Log writes at one fixed level to one stream, in the form "[level] message". warn and error
 * use that same level, and error appends the cause after a colon.
 */
package unnamed;

import java.io.PrintStream;

/**
 * Writes messages at its level when that level is not below LogLevel.getDefault().
 */
public class Log
{
   public static final Log DEFAULT = new Log(LogLevel.INFO, System.err);

   private final LogLevel mLevel;
   private final PrintStream mOut;

   public Log(LogLevel level, PrintStream out)
   {
      mLevel = level;
      mOut = out;
   }

   public void log(String message)
   {
      if (!mLevel.isLowerThan(LogLevel.getDefault()))
      {
         mOut.println("[" + mLevel + "] " + message);
      }
   }

   public void warn(String message)
   {
      log(message);
   }

   public void error(String message, Throwable cause)
   {
      log(message + ": " + cause);
   }
}
