package unnamed;

/**
 * The table of field ids of a core object's type.
 */
public interface CoreObjectIds {
}
