/*
 * Holds the mask in one final field that is set at construction.
 */
package unnamed;

/**
 * The modifier keys held during a mouse gesture, as AWT's extended modifier mask.
 */
public final class Modifiers
{
    private final int mask;

    public Modifiers(int mask)
    {
        this.mask = mask;
    }
}
