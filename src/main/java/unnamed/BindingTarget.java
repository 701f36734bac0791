/*
 * A single accessor returning the bound object untyped, so its kind depends on the implementation.
 */
package unnamed;

/**
 * What a hardware control is bound to.
 */
public interface BindingTarget {
    Object getBindable();
}
