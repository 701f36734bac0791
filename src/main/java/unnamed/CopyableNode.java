/*
 * Declares no methods, so any class can implement it without code.
 */
package unnamed;

public interface CopyableNode {
}
