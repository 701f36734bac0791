package unnamed;

/**
 * A part of a model that a component descriptor describes.
 */
public interface Component {
}
