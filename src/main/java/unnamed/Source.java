package unnamed;

/**
 * A browsable that inserts what comes from it.
 */
public interface Source extends Browsable {
}
