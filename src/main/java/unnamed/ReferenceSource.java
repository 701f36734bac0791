/*
 * Its one getter, getInsertTarget, gives the insert target it refers to.
 */
package unnamed;

/**
 * Refers to the target of an insert, or to none.
 */
public interface ReferenceSource {
   InsertTarget getInsertTarget();
}
