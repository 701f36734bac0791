/*
 * An immutable millisecond count, set once in the constructor.
 */
package unnamed;

/**
 * A time in milliseconds.
 */
public class Delay {
    private final long millis;

    public Delay(long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }
}
