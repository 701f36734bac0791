/*
 * Declares a Displayable subtype that adds no members of its own.
 */
package unnamed;

public interface Viewable extends Displayable {
}
