/*
 * Index 1 gives BOTTOM; indices outside 0..3 throw.
 */
package unnamed;

/**
 * The type of the position values, found by their index.
 */
public enum PositionType {
	INSTANCE;

	public PositionComponent fromIndex(int index) {
		return PositionComponent.values()[index];
	}
}
