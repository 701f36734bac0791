package unnamed;

/**
 * A widget node that a widget definition builds for any of its node views.
 */
public abstract class GenericNode extends WidgetState {
}
