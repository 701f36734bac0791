package unnamed;

/**
 * Listens to the model a panel shows.
 */
public interface ModelListener {
}
