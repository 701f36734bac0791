/*
 * Declaration order gives the indices PositionType.fromIndex uses, starting with TOP at 0.
 */
package unnamed;

import com.drarovan.ramona.core.Component;

/**
 * Where an icon sits against its text.
 */
public enum PositionComponent implements Component {
	TOP, BOTTOM, LEFT, RIGHT
}
