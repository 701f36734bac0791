/*
 * Exercises the widget types held by the master registry: lookup by name and by numeric id, node
 * creation, generic field access by id with change events, and which writes record undo steps. It
 * also checks that ids a widget does not handle fall through to shared base ids, and which
 * exception each kind of wrong call raises. Layout elements, note-expression labels and the
 * defaults of the timeline widget base are covered in the same way. Types are registered once
 * before all tests because every lookup below goes through the registry.
 */
package com.drarovan.flt.widget.core.timeline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.ramona.core.NodeView;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import unnamed.BuildContext;
import unnamed.ChangeEvent;
import unnamed.ChangeListener;
import unnamed.ColorValue;
import unnamed.CompositeNode;
import unnamed.CoreDescriptor;
import unnamed.ElementBase;
import unnamed.GridComponent;
import unnamed.GridLayout;
import unnamed.IconTextLabelNode;
import unnamed.IconTextLabelWidget;
import unnamed.Node;
import unnamed.NodeRef;
import unnamed.NoteExpression;
import unnamed.Nodes;
import unnamed.PositionComponent;
import unnamed.Region;
import unnamed.TextLabel;
import unnamed.TriggerComponent;
import unnamed.ValueComponent;

class WidgetsTest {
    static final MasterRegistry registry = MasterRegistry.getInstance();

    @BeforeAll
    static void registerTypes() {
        Application.registerTypes();
    }

    @Test
    void widgetTypesAreRegisteredAndCreateTheirNodes() {
        // Each row holds a descriptor, its registry name, its numeric id and the exact node class
        // it must create.
        Object[][] types = {
            {IconTextLabelWidget.INSTANCE, "icon_text_label_widget", 2096, IconTextLabelNode.class},
            {TimelineContentOverviewWidget.INSTANCE, "timeline_content_overview_widget", 5067, TimelineContentOverviewState.class},
            {ValueGridWidget.INSTANCE, "value_grid_widget", 2745, ValueGridState.class},
            {BeatGridWidget.INSTANCE, "beat_grid_widget", 3014, BeatGridState.class}};
        for (Object[] type : types) {
            assertSame(type[0], registry.getType((String) type[1]));
            assertSame(type[0], registry.getType((Integer) type[2]));
            NodeView node = registry.createNode((Integer) type[2]);
            // assertSame on the Class object requires the exact class, not a subclass.
            assertSame(type[3], node.getClass());
            assertSame(type[0], node.getType());
        }
        List<Integer> ids = new ArrayList<>();
        IconTextLabelWidget.INSTANCE.getFields().forEach(f -> ids.add(f.getId()));
        // The label widget's field ids must appear in this exact order.
        assertEquals(List.of(7600, 7601, 7602, 7607, 7637, 7638, 7639, 7640, 7641, 7642), ids);
    }

    /**
     * Each row: type, id, default, a new value. Sets, reads back, hears the change, stops hearing.
     */
    @Test
    void propertiesWorkByIdThroughTheirDescriptor() {
        // An arbitrary instance used as the new value of the two colour fields, whose defaults are
        // ColorValue.DEFAULT.
        NodeRef red = new NodeRef() {
        };
        // Rows for the overview and grid widgets reuse ids such as 7601 and 7607 that belong to
        // the shared base, showing those ids work on every widget.
        Object[][] rows = {
            {IconTextLabelWidget.INSTANCE, 7600, true, false},
            {IconTextLabelWidget.INSTANCE, 7601, false, true},
            {IconTextLabelWidget.INSTANCE, 7602, true, false},
            {IconTextLabelWidget.INSTANCE, 7607, "", "tip"},
            {IconTextLabelWidget.INSTANCE, 7637, "", "play"},
            {IconTextLabelWidget.INSTANCE, 7638, ColorValue.DEFAULT, red},
            {IconTextLabelWidget.INSTANCE, 7639, ColorValue.DEFAULT, red},
            {IconTextLabelWidget.INSTANCE, 7640, PositionComponent.LEFT, PositionComponent.TOP},
            {IconTextLabelWidget.INSTANCE, 7641, 0.5f, 1f},
            {IconTextLabelWidget.INSTANCE, 7642, 2, 6},
            {TimelineContentOverviewWidget.INSTANCE, 14689, false, true},
            {TimelineContentOverviewWidget.INSTANCE, 14690, "", "Verse"},
            {TimelineContentOverviewWidget.INSTANCE, 7601, false, true},
            {TimelineContentOverviewWidget.INSTANCE, 7607, "", "tip"},
            {ValueGridWidget.INSTANCE, 8925, false, true},
            {ValueGridWidget.INSTANCE, 7602, false, true},
            {BeatGridWidget.INSTANCE, 7600, true, false}};
        for (Object[] row : rows) {
            CoreDescriptor type = (CoreDescriptor) row[0];
            int id = (Integer) row[1];
            NodeView node = type.newNode();
            List<ChangeEvent> events = new ArrayList<>();
            ChangeListener listener = e -> events.add((ChangeEvent) e);
            // Each node starts at the row's default; the message names the registry name and id so
            // a failing row can be identified.
            assertEquals(row[2], type.getFieldValue(node, id), type.getRegistryName() + " " + id);
            type.addFieldListener(node, id, listener);
            type.setFieldValue(node, id, row[3]);
            assertEquals(row[3], type.getFieldValue(node, id));
            assertEquals(1, events.size(), type.getRegistryName() + " " + id);
            assertEquals(row[3], events.get(0).getValue());
            // The event carries both values, and the old one must be the default the node started
            // with.
            assertEquals(row[2], events.get(0).getOldValue());
            type.removeFieldListener(node, id, listener);
            // The default is restored after the listener is removed, so the event count must stay
            // at 1.
            type.setFieldValue(node, id, row[2]);
            assertEquals(row[2], type.getFieldValue(node, id));
            assertEquals(1, events.size(), type.getRegistryName() + " " + id);
        }
    }

    @Test
    void setRecordsAnUndoStepPutAndAssignDoNot() {
        Document document = new Document("widgets");
        IconTextLabelWidget label = IconTextLabelWidget.INSTANCE;
        NodeView node = label.newNode();
        NodeView overview = TimelineContentOverviewWidget.INSTANCE.newNode();
        document.addNode(node);
        document.addNode(overview);
        // putFieldValue and assignFieldValue change values without recording undo steps, so undo
        // below finds nothing and returns false.
        label.putFieldValue(node, 7642, 4);
        label.assignFieldValue(node, 7637, "loaded");
        TimelineContentOverviewWidget.INSTANCE.putFieldValue(overview, 14689, true);
        assertFalse(document.undo());
        // Each setFieldValue records one step, so exactly two undos succeed.
        label.setFieldValue(node, 7642, 9);
        label.setFieldValue(node, 7607, "tip");
        assertTrue(document.undo());
        assertTrue(document.undo());
        // Undo restores 4 written by put, not the default, and leaves the assigned "loaded"
        // untouched.
        assertEquals(4, label.getFieldValue(node, 7642));
        assertEquals("", label.getFieldValue(node, 7607));
        assertEquals("loaded", label.getFieldValue(node, 7637));

        ValueComponent value = new ValueComponent() {
        };
        // Writing a component property also records an undo step, and undoing it brings the
        // property back to null.
        label.writeComponentProperty(node, 7603, value);
        assertSame(value, label.readComponentProperty(node, 7603));
        assertTrue(document.undo());
        assertEquals(null, label.readComponentProperty(node, 7603));
    }

    @Test
    void idsAWidgetDoesNotHandleGoToTheBaseAndWrongCallsFail() {
        TimelineContentOverviewState overview = (TimelineContentOverviewState) TimelineContentOverviewWidget.INSTANCE.newNode();
        // 7601 and 7600 are not handled by the overview itself and reach the base, which sets its
        // hovered and visible state.
        TimelineContentOverviewWidget.INSTANCE.writeBoolean(overview, 7601, true);
        assertTrue(overview.isHovered());
        TimelineContentOverviewWidget.INSTANCE.writeComponentBoolean(overview, 7600, false);
        assertFalse(overview.isVisible());
        IconTextLabelNode label = (IconTextLabelNode) IconTextLabelWidget.INSTANCE.newNode();
        IconTextLabelWidget.INSTANCE.writeStringProperty((NodeView) label, 7607, "tip");
        assertEquals("tip", label.getTooltip());
        // Id 14 is read through the label's int access and must yield 2.
        assertEquals(2, IconTextLabelWidget.INSTANCE.readIntProperty((NodeView) label, 14));

        // IllegalArgumentException covers an id this widget does not have (8925 belongs to the
        // value grid), a read of the wrong kind (7641 holds a float), and an unknown id.
        assertThrows(IllegalArgumentException.class, () -> TimelineContentOverviewWidget.INSTANCE.readBoolean(overview, 8925));
        assertThrows(IllegalArgumentException.class, () -> IconTextLabelWidget.INSTANCE.readIntProperty((NodeView) label, 7641));
        assertThrows(IllegalArgumentException.class, () -> IconTextLabelWidget.INSTANCE.getFieldValue(label, 7679));
        // ClassCastException covers a node of another widget's class, and a component of the wrong
        // type for the field.
        assertThrows(ClassCastException.class, () -> ValueGridWidget.INSTANCE.readBooleanProperty(overview, 8925));
        assertThrows(ClassCastException.class, () -> IconTextLabelWidget.INSTANCE.readStringProperty((NodeView) overview, 7637));
        assertThrows(ClassCastException.class, () -> IconTextLabelWidget.INSTANCE.writeComponentProperty((NodeView) label, 7640, new unnamed.FrameComponent() {
        }));
        // A null node, or a node given the boolean accessor with id 0, fails with AssertionError
        // instead of the exceptions above.
        assertThrows(AssertionError.class, () -> IconTextLabelWidget.INSTANCE.readIntProperty((IconTextLabelNode) null, 7642));
        assertThrows(AssertionError.class, () -> ValueGridWidget.INSTANCE.readBoolean(new ValueGridState(), 0));
    }

    @Test
    void layoutElementsBuildNodesAndAreFoundByTypeId() {
        // Elements are looked up by type id, and each reports its label.
        ElementBase grid = registry.getElement(3449);
        ElementBase trigger = registry.getElement(1880);
        assertEquals("Grid", grid.getLabel());
        assertEquals("Trigger", trigger.getLabel());
        BuildContext context = new BuildContext();
        Node a = Nodes.literal("a"), b = Nodes.literal("b"), c = Nodes.literal("c");
        // A layout of width 2 over three nodes splits into rows [a, b] and [c].
        CompositeNode rows = (CompositeNode) grid.build(new GridComponent(new GridLayout(2, List.of(a, b, c))), context);
        assertEquals(2, rows.getChildren().size());
        CompositeNode first = (CompositeNode) rows.getChildren().get(0);
        CompositeNode second = (CompositeNode) rows.getChildren().get(1);
        assertEquals(List.of(a, b), List.of(first.getChildren().get(0), first.getChildren().get(1)));
        assertEquals(1, second.getChildren().size());
        assertSame(c, second.getChildren().get(0));
        // Data that is not a layout, whether null or a string, builds a literal whose text is
        // "null".
        assertEquals("null", ((Nodes.Literal) grid.build(new GridComponent(null), context)).getText());
        assertEquals("null", ((Nodes.Literal) grid.build(new GridComponent("rows"), context)).getText());

        Region region = new Region();
        // The trigger wraps its one child in a composite that keeps the given region.
        CompositeNode built = (CompositeNode) trigger.build(new TriggerComponent(region, a), context);
        assertSame(region, built.getRegion());
        assertEquals(1, built.getChildren().size());
        assertSame(a, built.getChildren().get(0));
        // A trigger area that is not a Region, or component data meant for the other element,
        // fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> trigger.build(new TriggerComponent("area", a), context));
        assertThrows(ClassCastException.class, () -> trigger.build(new GridComponent(null), context));
        assertThrows(ClassCastException.class, () -> grid.build(new TriggerComponent(region, a), context));
    }

    @Test
    void noteExpressionsHaveTheirTranslatedLabels() {
        NoteExpressionLabelProvider provider = new NoteExpressionLabelProvider();
        // Labels are indexed by ordinal, so this array must follow the enum's declaration order.
        String[] english = {"Velocity", "Release Velocity", "Chance", "Pressure", "Gain", "Pan", "Transpose", "Timbre", "Formant", "Stretch"};
        for (NoteExpression expression : NoteExpression.values()) {
            assertEquals(english[expression.ordinal()], ((TextLabel) provider.getLabel(expression)).getText());
        }
        // Anything other than a NoteExpression fails with ClassCastException, and null with
        // NullPointerException.
        assertThrows(ClassCastException.class, () -> provider.getLabel("velocity"));
        assertThrows(NullPointerException.class, () -> provider.getLabel(null));
    }

    @Test
    void aTimelineWidgetAnswersEveryStateWithItsTimelineStateAndHasNoDescriptorByDefault() {
        TimelineState state = new TimelineComponentBase();
        // Only timelineState is overridden, so every other answer checked below comes from the
        // base class.
        TimelineWidgetBase widget = new TimelineWidgetBase() {
            @Override
            public TimelineState timelineState() {
                return state;
            }
        };
        // The widget, grid and component state getters and clone all return the same timeline
        // state object.
        assertSame(state, widget.getWidgetState());
        assertSame(state, widget.getGridWidgetState());
        assertSame(state, widget.getComponentState());
        assertSame(state, widget.clone());
        // With no descriptor or channel source supplied, these getters throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, widget::getWidgetDescriptor);
        assertThrows(IllegalStateException.class, widget::getChannelSource);
    }
}
