/*
 * Reports the check mode from LoggingConfig; debug wins when both debug and test are on, and the
 * result is null when neither is.
 */
package unnamed;

/**
 * The mode checks run in: "debug" or "test" when the program runs so, else none.
 */
public final class AssertMode {
  private AssertMode() {
  }

  public static String getMode() {
    return LoggingConfig.isDebugMode() ? "debug" : LoggingConfig.isTestMode() ? "test" : null;
  }

  public static boolean isEnabled() {
    return getMode() != null;
  }
}
