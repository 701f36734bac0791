/*
 * Modes for bar markers on highlighted audio clips; NO hides them.
 */
package unnamed;

public enum FollowMode {

    NO,
    FOLLOW,
    LOCK,
    ;

}
