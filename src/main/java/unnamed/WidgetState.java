/*
 * Holds the visible, hovered, enabled and tooltip fields that every widget shares. Each write goes
 * through changeField with the field id, the current value, a setter lambda and a flag that is
 * true for set and false for update. The listener methods pass the same ids to the field listener
 * calls. The state getters all return this, while the descriptor and channel getters cast the
 * node's type from getType().
 */
package unnamed;

import com.drarovan.ramona.core.ComponentState;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StateBase;

/**
 * The state every widget has: visible (7600), hovered (7601), enabled (7602) and its tooltip
 * (7607). set records an undo step and notifies, update notifies only, addXListener adds a
 * listener and removeXListener removes it.
 */
public abstract class WidgetState extends ModelNode implements ComponentState, ElementState, StateBase {
    /**
     * A new widget starts visible and enabled, not hovered, and with a null tooltip until one is
     * set.
     */
    boolean visible = true;
    boolean hovered;
    boolean enabled = true;
    String baseText;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean value) {
        // The field is not assigned here directly: changeField gets the current value and the
        // lambda that writes it, and the final true is the only difference from updateVisible.
        changeField(7600, visible, value, v -> visible = v, true);
    }

    public void updateVisible(boolean value) {
        changeField(7600, visible, value, v -> visible = v, false);
    }

    public void addVisibleListener(ChangeListener listener) {
        addFieldListener(7600, listener);
    }

    public void removeVisibleListener(ChangeListener listener) {
        removeFieldListener(7600, listener);
    }

    public boolean isHovered() {
        return hovered;
    }

    public void setHovered(boolean value) {
        changeField(7601, hovered, value, v -> hovered = v, true);
    }

    public void updateHovered(boolean value) {
        changeField(7601, hovered, value, v -> hovered = v, false);
    }

    public void addHoveredListener(ChangeListener listener) {
        addFieldListener(7601, listener);
    }

    public void removeHoveredListener(ChangeListener listener) {
        removeFieldListener(7601, listener);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        changeField(7602, enabled, value, v -> enabled = v, true);
    }

    public void updateEnabled(boolean value) {
        changeField(7602, enabled, value, v -> enabled = v, false);
    }

    public void addEnabledListener(ChangeListener listener) {
        addFieldListener(7602, listener);
    }

    public void removeEnabledListener(ChangeListener listener) {
        removeFieldListener(7602, listener);
    }

    public String getTooltip() {
        return baseText;
    }

    public void setTooltip(String value) {
        changeField(7607, baseText, value, v -> baseText = v, true);
    }

    public void updateTooltip(String value) {
        changeField(7607, baseText, value, v -> baseText = v, false);
    }

    public void addTooltipListener(ChangeListener listener) {
        addFieldListener(7607, listener);
    }

    public void removeTooltipListener(ChangeListener listener) {
        removeFieldListener(7607, listener);
    }

    public WidgetState getWidgetState() {
        // The same object serves every state view it implements, so a caller asking for the
        // widget, element, component or base state always gets this node.
        return this;
    }

    public WidgetDescriptor getWidgetDescriptor() {
        // If the node's type is not a WidgetDescriptor this cast throws ClassCastException; the
        // other descriptor and channel getters below cast the same getType() result in the same
        // way.
        return (WidgetDescriptor) getType();
    }

    public ElementState getElementState() {
        return this;
    }

    public ElementDescriptor getElementDescriptor() {
        return (ElementDescriptor) getType();
    }

    public StateBase getStateBase() {
        return this;
    }

    public ComponentState getComponentState() {
        return this;
    }

    public ChannelSource getChannelSource() {
        return (ChannelSource) getType();
    }

    public ChannelHandle getChannelHandle() {
        return (ChannelHandle) getType();
    }

    /**
     * A widget state has no invariants of its own; subclasses add theirs.
     */
    public void checkInvariants() throws InvariantFailedException {
    }
}
