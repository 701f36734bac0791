package unnamed;

/**
 * One end of an insert: the browser items come from or the place they go to.
 */
public interface TargetHandle {
}
