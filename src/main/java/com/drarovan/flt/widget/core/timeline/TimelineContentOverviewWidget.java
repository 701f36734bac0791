/*
 * Describes the timeline content overview widget: a singleton descriptor that adds an is_selected
 * boolean and a label string to the base widget properties and routes property access by numeric
 * id onto TimelineContentOverviewState. Callers reach it through the WidgetState and
 * ComponentState overrides at the bottom, each of which casts its argument and forwards to a typed
 * method. Those typed methods switch on the property id, handle the ids this widget knows and pass
 * every other id to the superclass. The two parameter objects are created lazily in static fields
 * and shared across the class.
 */
package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import com.drarovan.ramona.core.ComponentState;

import unnamed.AssertionSupport;
import unnamed.BooleanParameter;
import unnamed.ChangeListener;
import unnamed.StringParameter;
import unnamed.WidgetDescriptor;
import unnamed.WidgetState;

public class TimelineContentOverviewWidget extends WidgetDescriptor {
    /**
     * The singleton that the lazily built parameters name as their owner.
     */
    public final static TimelineContentOverviewWidget INSTANCE =
        new TimelineContentOverviewWidget();
    /**
     * These null initializers run after INSTANCE is constructed, since static fields initialize in
     * textual order, so a value stored during that construction would be overwritten with null
     * here.
     */
    private static BooleanParameter isSelectedParameter = null;
    private static StringParameter labelParameter = null;

    /**
     * Only INSTANCE is built through this constructor; it fixes the widget's name and the id 5067.
     */
    private TimelineContentOverviewWidget() {
        super("timeline_content_overview_widget", 5067);
    }

    /**
     * Lets a subclass register under another name and id while inheriting these properties and
     * this dispatch.
     */
    protected TimelineContentOverviewWidget(String name, int id) {
        super(name, id);
    }

    @Override
    public void defineProperties() {
        // Starts from the base widget property list; collectProperties below appends this widget's
        // two properties.
        collectProperties(WidgetDescriptor.BASE_PROPERTIES);
    }

    @Override
    protected void collectProperties(List properties) {
        super.collectProperties(properties);
        // Appended after whatever the superclass collected, is_selected ahead of label.
        addProperty(getIsSelectedParameter(), properties);
        addProperty(getLabelParameter(), properties);
    }

    @Override
    public void completeDefinition() {
        super.completeDefinition();
    }

    @Override
    public Class getStateClass() {
        // Names the same class that every dispatch method below casts to.
        return TimelineContentOverviewState.class;
    }

    @Override
    public String getCategory() {
        return "core/timeline";
    }

    public BooleanParameter getIsSelectedParameter() {
        // Built on first use rather than at class load; 14689 is the id every boolean switch below
        // matches for is_selected.
        if (isSelectedParameter == null) {
            isSelectedParameter = new BooleanParameter("is_selected", 14689, INSTANCE, false, 394);
        }
        assert AssertionSupport.check(isSelectedParameter != null);
        return isSelectedParameter;
    }

    public StringParameter getLabelParameter() {
        // Built on first use; 14690 is the id the string switches below match for label.
        if (labelParameter == null) {
            labelParameter =
                new StringParameter("label", 14690, INSTANCE, "", null, 0, java.lang.Integer.MAX_VALUE,
                    394);
        }
        assert AssertionSupport.check(labelParameter != null);
        return labelParameter;
    }

    /**
     * Assigns the selected field directly, skipping setSelected and updateSelected, and leaves
     * every other id to the superclass's applyBooleanProperty. The asserts here and in the other
     * typed methods run only with assertions enabled; otherwise a null props or an id of 0 reaches
     * the switch unchecked.
     */
    protected void applyBoolean(TimelineContentOverviewState props,
                                int propertyId,
                                boolean value) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14689:
            props.selected = value;
            break;
        default:
            // The default branches name super explicitly, so they reach the superclass version
            // rather than this class's override further down, which would cast and come straight
            // back here.
            super.applyBooleanProperty(props, propertyId, value);
        }
    }

    /**
     * Answers the inherited visible, hovered and enabled ids (7600, 7601, 7602) plus is_selected
     * from the state's getters; any other id is read by the superclass.
     */
    public boolean readBoolean(TimelineContentOverviewState props,
                               int propertyId) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 7600:
            return props.isVisible();
        case 7601:
            return props.isHovered();
        case 7602:
            return props.isEnabled();
        case 14689:
            return props.isSelected();
        default:
            return super.readBooleanProperty(props, propertyId);
        }
    }

    /**
     * Has cases for is_selected, visible and enabled but none for hovered, so writing 7601 falls
     * to the superclass even though readBoolean answers it here.
     */
    public void writeBoolean(TimelineContentOverviewState props,
                             int propertyId,
                             boolean value) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14689:
            props.setSelected(value);
            break;
        case 7600:
            props.setVisible(value);
            break;
        case 7602:
            props.setEnabled(value);
            break;
        default:
            super.writeBooleanProperty(props, propertyId, value);
        }
    }

    /**
     * Handles only is_selected, through updateSelected, a different state method from the
     * setSelected that writeBoolean uses; visible, hovered and enabled all go to the superclass
     * here.
     */
    public void putBooleanProperty(TimelineContentOverviewState props,
                                   int propertyId,
                                   boolean value) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14689:
            props.updateSelected(value);
            break;
        default:
            super.putBooleanProperty(props, propertyId, value);
        }
    }

    /**
     * This adds listeners through add*Listener, and removeBooleanPropertyListener removes them
     * through remove*Listener, for is_selected and the three inherited boolean ids. Other ids go
     * to the superclass.
     */
    public void addBooleanPropertyListener(TimelineContentOverviewState props,
                                           int propertyId,
                                           ChangeListener listener) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14689:
            props.addSelectedListener(listener);
            break;
        case 7600:
            props.addVisibleListener(listener);
            break;
        case 7601:
            props.addHoveredListener(listener);
            break;
        case 7602:
            props.addEnabledListener(listener);
            break;
        default:
            super.addBooleanPropertyListener(props, propertyId, listener);
        }
    }

    public void removeBooleanPropertyListener(TimelineContentOverviewState props,
                                              int propertyId,
                                              ChangeListener listener) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14689:
            props.removeSelectedListener(listener);
            break;
        case 7600:
            props.removeVisibleListener(listener);
            break;
        case 7601:
            props.removeHoveredListener(listener);
            break;
        case 7602:
            props.removeEnabledListener(listener);
            break;
        default:
            super.removeBooleanPropertyListener(props, propertyId, listener);
        }
    }

    /**
     * Assigns the label field directly, the string counterpart of applyBoolean; the tooltip id
     * 7607 is not handled here and goes to the superclass.
     */
    protected void assignStringProperty(TimelineContentOverviewState props,
                                        int propertyId,
                                        String labelText) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14690:
            props.label = labelText;
            break;
        default:
            super.assignStringProperty(props, propertyId, labelText);
        }
    }

    /**
     * Reads label (14690) and tooltip (7607) through the state's getters; other ids go to the
     * superclass.
     */
    public String readString(TimelineContentOverviewState props,
                             int propertyId) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14690:
            return props.getLabel();
        case 7607:
            return props.getTooltip();
        default:
            return super.readStringProperty(props, propertyId);
        }
    }

    /**
     * Writes label and tooltip through their setters, the same two ids readString serves.
     */
    public void writeString(TimelineContentOverviewState props,
                            int propertyId,
                            String value) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14690:
            props.setLabel(value);
            break;
        case 7607:
            props.setTooltip(value);
            break;
        default:
            super.writeStringProperty(props, propertyId, value);
        }
    }

    /**
     * Only label goes through updateLabel; a tooltip put, like every other id, is left to the
     * superclass.
     */
    public void putStringProperty(TimelineContentOverviewState props,
                                  int propertyId,
                                  String label) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14690:
            props.updateLabel(label);
            break;
        default:
            super.putStringProperty(props, propertyId, label);
        }
    }

    /**
     * Attaches listeners for label and tooltip, the same two ids removeStringPropertyListener
     * detaches, so a listener added under either id can be removed under that id.
     */
    public void addStringPropertyListener(TimelineContentOverviewState props,
                                          int propertyId,
                                          ChangeListener listener) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14690:
            props.addLabelListener(listener);
            break;
        case 7607:
            props.addTooltipListener(listener);
            break;
        default:
            super.addStringPropertyListener(props, propertyId, listener);
        }
    }

    public void removeStringPropertyListener(TimelineContentOverviewState props,
                                             int propertyId,
                                             ChangeListener listener) {
        assert AssertionSupport.check(props != null);
        assert AssertionSupport.check(propertyId != 0);
        switch (propertyId) {
        case 14690:
            props.removeLabelListener(listener);
            break;
        case 7607:
            props.removeTooltipListener(listener);
            break;
        default:
            super.removeStringPropertyListener(props, propertyId, listener);
        }
    }

    /**
     * The overrides from here to the end take the generic WidgetState or ComponentState, cast it
     * to TimelineContentOverviewState and forward with the same id and value; a state of any other
     * class makes the cast throw ClassCastException.
     */
    @Override
    public void removeStringPropertyListener(WidgetState state,
                                             int propertyId,
                                             ChangeListener listener) {
        // Because the argument is cast first, Java binds this call to the more specific
        // TimelineContentOverviewState overload, not back to this method, so it does not recurse.
        this.removeStringPropertyListener((TimelineContentOverviewState) state, propertyId, listener);
    }

    @Override
    public void addStringPropertyListener(WidgetState state,
                                          int propertyId,
                                          ChangeListener listener) {
        this.addStringPropertyListener((TimelineContentOverviewState) state, propertyId, listener);
    }

    @Override
    public void putStringProperty(WidgetState state,
                                  int propertyId,
                                  String label) {
        this.putStringProperty((TimelineContentOverviewState) state, propertyId, label);
    }

    /**
     * The read, write and apply overrides forward to readString, writeString, readBoolean,
     * writeBoolean and applyBoolean, whose names differ from the inherited ones, while the
     * listener, put and assign overrides forward to same-named overloads.
     */
    @Override
    public void writeStringProperty(WidgetState state,
                                    int propertyId,
                                    String value) {
        this.writeString((TimelineContentOverviewState) state, propertyId, value);
    }

    @Override
    public String readStringProperty(WidgetState state,
                                     int propertyId) {
        return this.readString((TimelineContentOverviewState) state, propertyId);
    }

    @Override
    protected void assignStringProperty(WidgetState state,
                                        int propertyId,
                                        String labelText) {
        this.assignStringProperty((TimelineContentOverviewState) state, propertyId, labelText);
    }

    @Override
    public void removeBooleanPropertyListener(WidgetState state,
                                              int propertyId,
                                              ChangeListener listener) {
        this.removeBooleanPropertyListener((TimelineContentOverviewState) state, propertyId, listener);
    }

    @Override
    public void addBooleanPropertyListener(WidgetState state,
                                           int propertyId,
                                           ChangeListener listener) {
        this.addBooleanPropertyListener((TimelineContentOverviewState) state, propertyId, listener);
    }

    @Override
    public void putBooleanProperty(WidgetState state,
                                   int propertyId,
                                   boolean value) {
        // Boolean puts from outside arrive here; only is_selected stays in this class, and
        // everything else ends in the superclass.
        this.putBooleanProperty((TimelineContentOverviewState) state, propertyId, value);
    }

    @Override
    public void writeBooleanProperty(WidgetState state,
                                     int propertyId,
                                     boolean value) {
        this.writeBoolean((TimelineContentOverviewState) state, propertyId, value);
    }

    @Override
    public boolean readBooleanProperty(WidgetState state,
                                       int propertyId) {
        return this.readBoolean((TimelineContentOverviewState) state, propertyId);
    }

    @Override
    protected void applyBooleanProperty(WidgetState state,
                                        int propertyId,
                                        boolean value) {
        this.applyBoolean((TimelineContentOverviewState) state, propertyId, value);
    }

    /**
     * The ComponentState variants take the same routes as the WidgetState ones above, each
     * reaching the same typed method for the same kind of access.
     */
    @Override
    public void removeComponentStringListener(ComponentState component,
                                              int propertyId,
                                              ChangeListener listener) {
        this.removeStringPropertyListener((TimelineContentOverviewState) component, propertyId, listener);
    }

    @Override
    public void addComponentStringListener(ComponentState component,
                                           int propertyId,
                                           ChangeListener listener) {
        this.addStringPropertyListener((TimelineContentOverviewState) component, propertyId, listener);
    }

    @Override
    public void putComponentString(ComponentState component,
                                   int propertyId,
                                   String label) {
        this.putStringProperty((TimelineContentOverviewState) component, propertyId, label);
    }

    @Override
    public void writeComponentString(ComponentState component,
                                     int propertyId,
                                     String value) {
        this.writeString((TimelineContentOverviewState) component, propertyId, value);
    }

    /**
     * This and applyComponentBoolean are protected, matching the protected assign and apply
     * methods they reach.
     */
    @Override
    protected void assignComponentString(ComponentState component,
                                         int propertyId,
                                         String labelText) {
        this.assignStringProperty((TimelineContentOverviewState) component, propertyId, labelText);
    }

    @Override
    public String readComponentString(ComponentState component,
                                      int propertyId) {
        return this.readString((TimelineContentOverviewState) component, propertyId);
    }

    @Override
    public void removeComponentBooleanListener(ComponentState component,
                                               int propertyId,
                                               ChangeListener listener) {
        this.removeBooleanPropertyListener((TimelineContentOverviewState) component, propertyId, listener);
    }

    @Override
    public void addComponentBooleanListener(ComponentState component,
                                            int propertyId,
                                            ChangeListener listener) {
        this.addBooleanPropertyListener((TimelineContentOverviewState) component, propertyId, listener);
    }

    @Override
    public void putComponentBoolean(ComponentState component,
                                    int propertyId,
                                    boolean value) {
        this.putBooleanProperty((TimelineContentOverviewState) component, propertyId, value);
    }

    @Override
    public void writeComponentBoolean(ComponentState component,
                                      int propertyId,
                                      boolean value) {
        this.writeBoolean((TimelineContentOverviewState) component, propertyId, value);
    }

    @Override
    public boolean readComponentBoolean(ComponentState component,
                                        int propertyId) {
        return this.readBoolean((TimelineContentOverviewState) component, propertyId);
    }

    @Override
    protected void applyComponentBoolean(ComponentState component,
                                         int propertyId,
                                         boolean value) {
        this.applyBoolean((TimelineContentOverviewState) component, propertyId, value);
    }
}
