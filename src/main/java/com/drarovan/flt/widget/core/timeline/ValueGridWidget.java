/*
 * Describes the value grid widget: a singleton descriptor that adds an is_bipolar boolean to the
 * base widget properties, returns false from isDefaultEnabled and builds ValueGridState objects.
 * Property access arrives through the WidgetState and ComponentState overrides, which cast and
 * forward to typed methods. Those methods switch on the property id, handle is_bipolar plus the
 * inherited visible, hovered and enabled ids where they apply, and pass other ids to the
 * superclass. The is_bipolar parameter is created lazily in a static field.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ComponentState;
import com.drarovan.ramona.core.StateBase;

import unnamed.AssertionSupport;
import unnamed.BooleanParameter;
import unnamed.ChangeListener;
import unnamed.WidgetDescriptor;
import unnamed.WidgetState;

public class ValueGridWidget extends WidgetDescriptor {
    /**
     * Owner object passed to the lazily built is_bipolar parameter.
     */
    public final static ValueGridWidget INSTANCE = new ValueGridWidget();
    /**
     * Like any static field with an initializer, this is set to null after INSTANCE is built,
     * since it comes later in the text.
     */
    private static BooleanParameter isBipolarParameter = null;

    private ValueGridWidget() {
        super("value_grid_widget", 2745);
    }

    /**
     * Lets a subclass register under its own name and id while keeping is_bipolar and the dispatch
     * below.
     */
    protected ValueGridWidget(String name, int id) {
        super(name, id);
    }

    @Override
    public void defineProperties() {
        collectProperties(WidgetDescriptor.BASE_PROPERTIES);
    }

    @Override
    protected void collectProperties(List properties) {
        super.collectProperties(properties);
        // is_bipolar is appended after whatever the superclass collected.
        addProperty(getIsBipolarParameter(), properties);
    }

    @Override
    public void completeDefinition() {
        super.completeDefinition();
    }

    @Override
    public boolean isDefaultEnabled() {
        return false;
    }

    @Override
    public Class getStateClass() {
        // Names the same class that the dispatch methods cast to.
        return ValueGridState.class;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }

    public BooleanParameter getIsBipolarParameter() {
        // Built on first use; 8925 is the id every switch below matches for is_bipolar.
        if (isBipolarParameter == null) {
            isBipolarParameter = new BooleanParameter("is_bipolar", 8925, INSTANCE, null, 394);
        }
        assert AssertionSupport.check(isBipolarParameter != null);
        return isBipolarParameter;
    }

    /**
     * Sets the bipolar field directly, bypassing setBipolar and updateBipolar; other ids go to the
     * superclass's applyBooleanProperty by an explicit super call, so control does not loop back
     * through this class's override.
     */
    protected void applyBoolean(ValueGridState props, int propertyId, boolean value) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
            case 8925:
                {
                    props.bipolar = value;
                    break;
                }
            default:
                super.applyBooleanProperty(props, propertyId, value);
        }
    }

    /**
     * Serves is_bipolar plus the inherited visible, hovered and enabled ids 7600 to 7602 from the
     * state's own getters.
     */
    public boolean readBoolean(ValueGridState props, int propertyId) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
            case 8925:
                {
                    return props.isBipolar();
                }
            case 7600:
                {
                    return props.isVisible();
                }
            case 7601:
                {
                    return props.isHovered();
                }
            case 7602:
                {
                    return props.isEnabled();
                }
            default:
                return super.readBooleanProperty(props, propertyId);
        }
    }

    /**
     * Lacks a hovered case, so a write to 7601 is left to the superclass even though readBoolean
     * answers it here.
     */
    public void writeBoolean(ValueGridState props, int propertyId, boolean value) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
            case 8925:
                {
                    props.setBipolar(value);
                    break;
                }
            case 7600:
                {
                    props.setVisible(value);
                    break;
                }
            case 7602:
                {
                    props.setEnabled(value);
                    break;
                }
            default:
                super.writeBooleanProperty(props, propertyId, value);
        }
    }

    /**
     * Only is_bipolar goes through updateBipolar here; visible, hovered and enabled puts fall to
     * the superclass.
     */
    public void putBooleanProperty(ValueGridState props, int propertyId, boolean value) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
            case 8925:
                {
                    props.updateBipolar(value);
                    break;
                }
            default:
                super.putBooleanProperty(props, propertyId, value);
        }
    }

    /**
     * This adds listeners through add*Listener, and removeBooleanPropertyListener removes them
     * through remove*Listener, for the same four ids.
     */
    public void addBooleanPropertyListener(ValueGridState props, int propertyId, ChangeListener listener) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
            case 8925:
                {
                    props.addBipolarListener(listener);
                    break;
                }
            case 7600:
                {
                    props.addVisibleListener(listener);
                    break;
                }
            case 7601:
                {
                    props.addHoveredListener(listener);
                    break;
                }
            case 7602:
                {
                    props.addEnabledListener(listener);
                    break;
                }
            default:
                super.addBooleanPropertyListener(props, propertyId, listener);
        }
    }

    public void removeBooleanPropertyListener(ValueGridState props, int propertyId, ChangeListener listener) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
            case 8925:
                {
                    props.removeBipolarListener(listener);
                    break;
                }
            case 7600:
                {
                    props.removeVisibleListener(listener);
                    break;
                }
            case 7601:
                {
                    props.removeHoveredListener(listener);
                    break;
                }
            case 7602:
                {
                    props.removeEnabledListener(listener);
                    break;
                }
            default:
                super.removeBooleanPropertyListener(props, propertyId, listener);
        }
    }

    /**
     * From here on each override casts its WidgetState or ComponentState argument to
     * ValueGridState and forwards; the cast selects the typed overload, so same-named calls such
     * as this one do not recurse, and any other state class throws ClassCastException.
     */
    @Override
    public void removeBooleanPropertyListener(WidgetState state, int propertyId, ChangeListener listener) {
        this.removeBooleanPropertyListener((ValueGridState) state, propertyId, listener);
    }

    @Override
    public void addBooleanPropertyListener(WidgetState state, int propertyId, ChangeListener listener) {
        this.addBooleanPropertyListener((ValueGridState) state, propertyId, listener);
    }

    @Override
    public void putBooleanProperty(WidgetState state, int propertyId, boolean value) {
        this.putBooleanProperty((ValueGridState) state, propertyId, value);
    }

    /**
     * Write, read and apply forward to writeBoolean, readBoolean and applyBoolean, whose names
     * differ from these overrides.
     */
    @Override
    public void writeBooleanProperty(WidgetState state, int propertyId, boolean value) {
        this.writeBoolean((ValueGridState) state, propertyId, value);
    }

    @Override
    public boolean readBooleanProperty(WidgetState state, int propertyId) {
        return this.readBoolean((ValueGridState) state, propertyId);
    }

    @Override
    protected void applyBooleanProperty(WidgetState state, int propertyId, boolean value) {
        this.applyBoolean((ValueGridState) state, propertyId, value);
    }

    /**
     * The ComponentState variants reach the same typed methods as the WidgetState ones above.
     */
    @Override
    public void removeComponentBooleanListener(ComponentState component, int propertyId, ChangeListener listener) {
        this.removeBooleanPropertyListener((ValueGridState) component, propertyId, listener);
    }

    @Override
    public void addComponentBooleanListener(ComponentState component, int propertyId, ChangeListener listener) {
        this.addBooleanPropertyListener((ValueGridState) component, propertyId, listener);
    }

    @Override
    public void putComponentBoolean(ComponentState component, int propertyId, boolean value) {
        this.putBooleanProperty((ValueGridState) component, propertyId, value);
    }

    @Override
    public void writeComponentBoolean(ComponentState component, int propertyId, boolean value) {
        this.writeBoolean((ValueGridState) component, propertyId, value);
    }

    @Override
    public boolean readComponentBoolean(ComponentState component, int propertyId) {
        return this.readBoolean((ValueGridState) component, propertyId);
    }

    @Override
    protected void applyComponentBoolean(ComponentState component, int propertyId, boolean value) {
        this.applyBoolean((ValueGridState) component, propertyId, value);
    }

    /**
     * Delegates to createState, so a subclass can override that protected method to supply a
     * ValueGridState subclass without touching this one.
     */
    @Override
    protected StateBase createStateObject() {
        return createState();
    }

    protected ValueGridState createState() {
        return new ValueGridState();
    }
}
