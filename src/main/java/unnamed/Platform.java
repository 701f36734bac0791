/*
 * Reads os.name, lower-cased; names starting neither with windows nor mac count as LINUX.
 */
package unnamed;

public enum Platform {
    WINDOWS,
    MAC,
    LINUX;

    public static Platform current() {
        final String name = System.getProperty("os.name").toLowerCase();
        return name.startsWith("windows") ? WINDOWS : name.startsWith("mac") ? MAC : LINUX;
    }
}
