package unnamed;

/**
 * A request to a tool for an edit.
 */
public interface OperationRequest {
}
