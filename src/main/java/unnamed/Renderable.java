/*
 * Declares a Drawable subtype that adds no members of its own.
 */
package unnamed;

public interface Renderable extends Drawable {
}
