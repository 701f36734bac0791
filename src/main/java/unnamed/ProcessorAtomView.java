/*
 * Declares no members; ProcessorAtom implements it.
 */
package unnamed;

public interface ProcessorAtomView {
}
