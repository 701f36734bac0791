package unnamed;

/**
 * An edit a tool resolved a request into.
 */
public interface Operation {
}
