/*
 * Has no members and serves only as a type marker.
 */
package unnamed;

public interface NoteInputItem {
}
