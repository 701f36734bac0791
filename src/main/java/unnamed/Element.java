package unnamed;

/**
 * A part of a model that an element descriptor describes.
 */
public interface Element {
}
