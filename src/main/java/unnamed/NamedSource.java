/*
 * Anything offering a name can implement this single-method interface.
 */
package unnamed;

public interface NamedSource {
  String getName();
}
