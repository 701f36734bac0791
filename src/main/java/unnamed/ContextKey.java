package unnamed;

/**
 * Names a state of the program that actions and bindings can depend on.
 */
public record ContextKey(String name) {
}
