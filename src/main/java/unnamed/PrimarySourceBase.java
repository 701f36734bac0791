/*
 * Declares no members; PrimarySource extends it.
 */
package unnamed;

public interface PrimarySourceBase {
}
