package unnamed;

/**
 * The model a painter shows.
 */
public interface DisplayModel {
}
