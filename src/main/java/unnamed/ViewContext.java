/*
 * Returns the view a tool draws into, typed only as Object.
 */
package unnamed;

/**
 * Where a tool draws: the view.
 */
public interface ViewContext {
    Object getView();
}
