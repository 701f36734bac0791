package unnamed;

/**
 * The grid an automation point is placed on.
 */
public interface GridSetting {
}
