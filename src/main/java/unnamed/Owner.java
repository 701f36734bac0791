package unnamed;

/**
 * What asks for an insert session; an owner that is a host shows the session itself.
 */
public interface Owner {
}
