/*
 * Sets up widget types and answers the base properties of their WidgetState nodes. defineType runs
 * defineProperties and then completeDefinition. newNode builds the node through createNode,
 * createStateObject and newInstance, then sets enabled from isDefaultEnabled. Each handler family
 * (apply, read, write, put, and adding or removing listeners) switches on the id and throws
 * unknownField for any id outside its own. A subclass therefore adds ids by overriding a handler
 * and passing the rest on here. The NodeView and ComponentState entry points only cast to
 * WidgetState and delegate, so their nodes must be WidgetStates.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ComponentState;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;
import com.drarovan.ramona.core.StateBase;

/**
 * Descriptor base of widgets, whose types are set up by defineProperties and completeDefinition,
 * starting from BASE_PROPERTIES, and whose nodes are WidgetStates of getStateClass. It answers the
 * base ids visible (7600), hovered (7601), enabled (7602) and tooltip (7607). Booleans: read,
 * write (set), put, apply (assign), addBooleanPropertyListener and removeBooleanPropertyListener;
 * strings: read, write (set), put, assign, addStringPropertyListener and
 * removeStringPropertyListener. The ComponentState entry points are the same handlers.
 */
public abstract class WidgetDescriptor extends ChannelSource implements ElementDescriptor {
    /**
     * List.of makes the list unmodifiable and rejects null elements; WidgetDefinition exposes this
     * same list as properties.
     */
    public static final List BASE_PROPERTIES = List.of(
        new BooleanParameter("visible", 7600, null, true, 394),
        new BooleanParameter("hovered", 7601, null, false, 394),
        // null: the type's isDefaultEnabled gives it.
        new BooleanParameter("enabled", 7602, null, null, 394),
        new StringParameter("tooltip", 7607, null, "", null, 0, Integer.MAX_VALUE, 394));

    protected WidgetDescriptor(String name, int id) {
        super(name, id);
    }

    @Override
    protected void defineType() {
        // Properties are defined before completeDefinition, which WidgetDefinition uses to run
        // onReset once they exist.
        defineProperties();
        completeDefinition();
    }

    public abstract void defineProperties();

    /**
     * Both helpers pass straight to the inherited collectFields and addField.
     */
    protected void collectProperties(List properties) {
        collectFields(properties);
    }

    protected void addProperty(FieldDescriptor property, List properties) {
        addField(property, properties);
    }

    /**
     * Empty by default; WidgetDefinition overrides it, calls this version, then calls onReset.
     */
    public void completeDefinition() {
    }

    public abstract Class getStateClass();

    @Override
    public Class getInstanceClass() {
        // The instance class is whatever getStateClass returns.
        return getStateClass();
    }

    public boolean isDefaultEnabled() {
        // Returning false makes newNode create nodes with enabled off.
        return true;
    }

    @Override
    public NodeView2 newNode() {
        final NodeView2 node = super.newNode();
        // Goes through applyBooleanProperty, which sets the enabled field directly instead of
        // calling setEnabled; the node must be a WidgetState.
        applyBooleanProperty((WidgetState) node, 7602, isDefaultEnabled());
        return node;
    }

    @Override
    protected NodeView2 createNode() {
        // The object from newInstance must be both a StateBase and a NodeView2, or a cast throws
        // ClassCastException.
        return (NodeView2) createStateObject();
    }

    protected StateBase createStateObject() {
        return (StateBase) newInstance();
    }

    @Override
    public String getString(NodeView node, int id) {
        // The NodeView string entry points cast to WidgetState and go to the tooltip handlers
        // below.
        return readStringProperty((WidgetState) node, id);
    }

    @Override
    public void setString(NodeView node, int id, String value) {
        writeStringProperty((WidgetState) node, id, value);
    }

    @Override
    public void putString(NodeView node, int id, String value) {
        putStringProperty((WidgetState) node, id, value);
    }

    @Override
    protected void assignString(NodeView node, int id, String value) {
        assignStringProperty((WidgetState) node, id, value);
    }

    @Override
    public void addStringListener(NodeView node, int id, ChangeListener listener) {
        addStringPropertyListener((WidgetState) node, id, listener);
    }

    @Override
    public void removeStringListener(NodeView node, int id, ChangeListener listener) {
        removeStringPropertyListener((WidgetState) node, id, listener);
    }

    /**
     * Assigns the WidgetState fields directly, not through their setters; newNode uses it for the
     * enabled default.
     */
    protected void applyBooleanProperty(WidgetState state, int propertyId, boolean value) {
        switch (propertyId) {
        case 7600:
            state.visible = value;
            break;
        case 7601:
            state.hovered = value;
            break;
        case 7602:
            state.enabled = value;
            break;
        default:
            throw unknownField(propertyId);
        }
    }

    /**
     * Reads through the state's getters; 7600, 7601 and 7602 are visible, hovered and enabled, as
     * listed in BASE_PROPERTIES.
     */
    public boolean readBooleanProperty(WidgetState state, int propertyId) {
        switch (propertyId) {
        case 7600:
            return state.isVisible();
        case 7601:
            return state.isHovered();
        case 7602:
            return state.isEnabled();
        default:
            throw unknownField(propertyId);
        }
    }

    /**
     * Writes through the setters, while putBooleanProperty below goes through the update methods;
     * the ids map as in readBooleanProperty.
     */
    public void writeBooleanProperty(WidgetState state, int propertyId, boolean value) {
        switch (propertyId) {
        case 7600:
            state.setVisible(value);
            break;
        case 7601:
            state.setHovered(value);
            break;
        case 7602:
            state.setEnabled(value);
            break;
        default:
            throw unknownField(propertyId);
        }
    }

    public void putBooleanProperty(WidgetState state, int propertyId, boolean value) {
        switch (propertyId) {
        case 7600:
            state.updateVisible(value);
            break;
        case 7601:
            state.updateHovered(value);
            break;
        case 7602:
            state.updateEnabled(value);
            break;
        default:
            throw unknownField(propertyId);
        }
    }

    /**
     * Adds to the listener set of the one property the id picks; an unknown id throws before any
     * listener is stored.
     */
    public void addBooleanPropertyListener(WidgetState state, int propertyId, ChangeListener listener) {
        switch (propertyId) {
        case 7600:
            state.addVisibleListener(listener);
            break;
        case 7601:
            state.addHoveredListener(listener);
            break;
        case 7602:
            state.addEnabledListener(listener);
            break;
        default:
            throw unknownField(propertyId);
        }
    }

    public void removeBooleanPropertyListener(WidgetState state, int propertyId, ChangeListener listener) {
        switch (propertyId) {
        case 7600:
            state.removeVisibleListener(listener);
            break;
        case 7601:
            state.removeHoveredListener(listener);
            break;
        case 7602:
            state.removeEnabledListener(listener);
            break;
        default:
            throw unknownField(propertyId);
        }
    }

    protected void assignStringProperty(WidgetState state, int propertyId, String labelText) {
        // 7607, tooltip, is the only string id at this level; every string handler checks it first
        // and throws for any other id.
        if (propertyId != 7607) {
            throw unknownField(propertyId);
        }
        // Sets the baseText field directly rather than calling setTooltip.
        state.baseText = labelText;
    }

    public String readStringProperty(WidgetState state, int propertyId) {
        if (propertyId != 7607) {
            throw unknownField(propertyId);
        }
        return state.getTooltip();
    }

    public void writeStringProperty(WidgetState state, int propertyId, String value) {
        if (propertyId != 7607) {
            throw unknownField(propertyId);
        }
        state.setTooltip(value);
    }

    /**
     * Updates through updateTooltip, the put counterpart of the setTooltip call that
     * writeStringProperty makes.
     */
    public void putStringProperty(WidgetState state, int propertyId, String label) {
        if (propertyId != 7607) {
            throw unknownField(propertyId);
        }
        state.updateTooltip(label);
    }

    public void addStringPropertyListener(WidgetState state, int propertyId, ChangeListener listener) {
        if (propertyId != 7607) {
            throw unknownField(propertyId);
        }
        state.addTooltipListener(listener);
    }

    public void removeStringPropertyListener(WidgetState state, int propertyId, ChangeListener listener) {
        if (propertyId != 7607) {
            throw unknownField(propertyId);
        }
        state.removeTooltipListener(listener);
    }

    /**
     * The ComponentState entry points cast the component to WidgetState and reuse the handlers
     * above; a component of another class throws ClassCastException.
     */
    public void removeComponentStringListener(ComponentState component, int propertyId, ChangeListener listener) {
        removeStringPropertyListener((WidgetState) component, propertyId, listener);
    }

    public void addComponentStringListener(ComponentState component, int propertyId, ChangeListener listener) {
        addStringPropertyListener((WidgetState) component, propertyId, listener);
    }

    public void putComponentString(ComponentState component, int propertyId, String label) {
        putStringProperty((WidgetState) component, propertyId, label);
    }

    public void writeComponentString(ComponentState component, int propertyId, String value) {
        writeStringProperty((WidgetState) component, propertyId, value);
    }

    protected void assignComponentString(ComponentState component, int propertyId, String labelText) {
        assignStringProperty((WidgetState) component, propertyId, labelText);
    }

    public String readComponentString(ComponentState component, int propertyId) {
        return readStringProperty((WidgetState) component, propertyId);
    }

    /**
     * These are the boolean versions of the same entry points, and they accept only the ids 7600
     * to 7602.
     */
    public void removeComponentBooleanListener(ComponentState component, int propertyId, ChangeListener listener) {
        removeBooleanPropertyListener((WidgetState) component, propertyId, listener);
    }

    public void addComponentBooleanListener(ComponentState component, int propertyId, ChangeListener listener) {
        addBooleanPropertyListener((WidgetState) component, propertyId, listener);
    }

    public void putComponentBoolean(ComponentState component, int propertyId, boolean value) {
        putBooleanProperty((WidgetState) component, propertyId, value);
    }

    public void writeComponentBoolean(ComponentState component, int propertyId, boolean value) {
        writeBooleanProperty((WidgetState) component, propertyId, value);
    }

    public boolean readComponentBoolean(ComponentState component, int propertyId) {
        return readBooleanProperty((WidgetState) component, propertyId);
    }

    protected void applyComponentBoolean(ComponentState component, int propertyId, boolean value) {
        applyBooleanProperty((WidgetState) component, propertyId, value);
    }
}
