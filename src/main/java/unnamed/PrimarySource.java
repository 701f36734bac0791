/*
 * Adds no members to PrimarySourceBase; it only extends it.
 */
package unnamed;

public interface PrimarySource extends PrimarySourceBase {
}
