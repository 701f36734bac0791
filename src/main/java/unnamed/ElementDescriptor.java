package unnamed;

/**
 * A type whose nodes are elements of a model: parameters, widgets and the like.
 */
public interface ElementDescriptor {
}
