/*
 * Exercises the parameter model: how ranged parameters map values to normalized positions, units
 * and step sizes, and how loading and validation treat bad input. It also checks how automation
 * segments are carried from one parameter to another, that every field change is recorded for
 * undo, that change listeners fire only on real changes, and that the node types are registered.
 * The types must be registered once before any test, which registerTypes does through Application,
 * and every test uses the shared MasterRegistry instance.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParameterRef;

class ParametersTest
{
   static final MasterRegistry registry = MasterRegistry.getInstance();

   @BeforeAll
   static void registerTypes() {
      Application.registerTypes();
   }

   @Test
   void aRangedParameterMapsValuesOntoItsRange() throws Exception {
      // Scaled by pitch, 27.5 Hz to 3520 Hz becomes the range 21 to 105, with 440 Hz at 69. The
      // normalized value is therefore (69 - 21) / (105 - 21) = 48 / 84 = 0.5714. One step spans
      // one unit, 220 Hz parses to 57, and 69 formats back as 440 Hz.
      RangedValueParameter pitch = RangedValueParameter.createScaled(27.5, 3520, 440, CurveType.PITCH, Row.HERTZ);
      assertEquals(21, pitch.getMinimum(), 1e-9);
      assertEquals(105, pitch.getMaximum(), 1e-9);
      assertEquals(0.5714285, pitch.getNormalizedValue(), 1e-6);
      assertEquals(69, pitch.fromNormalized(pitch.toNormalized(69)), 1e-9);
      assertEquals(pitch.toNormalized(22) - pitch.toNormalized(21), pitch.getStepSize(false), 1e-12);
      assertEquals("440 Hz", pitch.formatValue(69).toString());
      assertEquals(57, UnitValueConverter.parseValue("220 Hz", pitch), 1e-9);

      RangedValueParameter gain = RangedValueParameter.create(-60, 6, 0, CurveType.DECIBEL, Row.DECIBEL);
      // A decibel parameter steps by the distance from 0 to 3 dB, while a plain 0 to 1 parameter
      // steps by 0.05.
      assertEquals(gain.toNormalized(3) - gain.toNormalized(0), gain.getStepSize(false), 1e-12);
      assertEquals(0.05, RangedValueParameter.create(0, 1, 0.5).getStepSize(false));
      // A decibel delta of 12 from 0 gives 6, the maximum. A linear factor of 0.5 becomes 20 log10
      // 0.5, about -6.02 dB.
      assertEquals(6, gain.createFromDelta(1, 12, CurveType.DECIBEL).getRawValue());
      assertEquals(20 * Math.log10(0.5), gain.createFromDelta(1, 0.5, CurveType.LINEAR).getRawValue(), 1e-12);

      // With no unit and the extended range mode, the value is shown as a percentage of the 0 to 8
      // range: 1 is 12.5 % and 50 % parses to 4. The last argument, 2, becomes the default value.
      RangedValueParameter amount = RangedValueParameter.create(0, 8, 1, CurveType.CUBE_ROOT, CurveType.CUBE_ROOT, Row.NONE, RangeMode.EXTENDED, 2);
      assertEquals(Row.PERCENTAGE_OF_RANGE, amount.getDisplayUnit());
      assertEquals("12.5 %", amount.formatValue(1).toString());
      assertEquals(4, UnitValueConverter.parseValue("50 %", amount), 1e-12);
      assertEquals(256, amount.getDisplayRange());
      assertEquals(2, amount.getDefaultValue());
      assertEquals(0.3, amount.fromUnitRatio(amount.toUnitRatio(0.3)));
      assertEquals(1, amount.getUnitScale());
   }

   @Test
   void loadClampsTheCurrentValueAndRefusesUnknownFields() throws Exception {
      RangedValueParameter parameter = RangedValueParameter.create(0, 1, 0.5);
      // The loaded map sets the maximum to 10 and the third value to 12, and the third value is
      // then held at the new maximum of 10.
      parameter.load(() -> Map.of(ParameterIds.INSTANCE.secondValueId(), 10.0, ParameterIds.INSTANCE.thirdValueId(), 12.0));
      assertEquals(10, parameter.getMaximum());
      assertEquals(10, parameter.getThirdValue());
      // A field id the parameter does not know makes load throw InvalidDocumentException.
      assertThrows(InvalidDocumentException.class, () -> parameter.load(() -> Map.of(99, 1.0)));
   }

   @Test
   void validateChecksTheRangeAndTheCurve() throws Exception {
      RangedValueParameter parameter = RangedValueParameter.create(0, 10, 5);
      parameter.validate();
      parameter.setCurveShape(CurveType.DAMP_COEFFICIENT_60);
      // With the DAMP_COEFFICIENT_60 curve this parameter no longer validates.
      assertThrows(AssertionError.class, parameter::validate);
      RangedValueParameter disposed = RangedValueParameter.create(0, 10, 5);
      disposed.dispose();
      // After dispose, validate throws InvariantFailedException and isConsistent reports false.
      assertThrows(InvariantFailedException.class, disposed::validate);
      assertFalse(disposed.isConsistent());
   }

   @Test
   void automationIsCarriedToARangedTargetByItsPlaceInTheRange() {
      RangedValueParameter source = RangedValueParameter.create(0, 10, 5);
      RangedValueParameter target = RangedValueParameter.create(0, 50, 25);
      ValuePoint start = ValuePoint.create(0, 2);
      start.setSpread(2, source);
      List<TimedPoint> points = new ArrayList<>();
      // Each point keeps its position and its place in the range. On the 0 to 50 target, 2 becomes
      // 10, 8 becomes 40 and the spread of 2 becomes 10, and 40 of 50 evaluates to 0.8.
      source.appendSegments(start, ValuePoint.create(4, 8), target, points::add);
      assertEquals(2, points.size());
      ValuePoint first = (ValuePoint) points.get(0), second = (ValuePoint) points.get(1);
      assertEquals(List.of(0.0, 10.0, 10.0, 4.0, 40.0), List.of(first.getPosition(), first.getRawValue(), first.getSpread(), second.getPosition(), second.getRawValue()));
      assertEquals(0.8, target.evaluate(second), 1e-12);
   }

   @Test
   void automationIsCarriedToASwitchAsStepsAtTheMiddle() {
      RangedValueParameter source = RangedValueParameter.create(0, 10, 5);
      SegmentParameter target = new SegmentParameter() {};
      // A switch target turns on where the source passes the middle of its range, 5. Going from 2
      // to 8 over 4 units, the line reaches 5 at position 2, so the step is there. Going from 1 to
      // 5, the value reaches 5 only at the end and stays off, so the middle itself counts as off.
      assertEquals("0.0 off, 2.0 off, 2.0 on, 4.0 on", steps(source, target, 2, 8));
      assertEquals("0.0 on, 2.0 on, 2.0 off, 4.0 off", steps(source, target, 8, 2));
      assertEquals("0.0 off, 4.0 off", steps(source, target, 1, 5));
      assertEquals("0.0 on, 4.0 on", steps(source, target, 7, 9));
   }

   /**
    * Renders each appended point as its position and its on or off state, joined by commas.
    */
   static String steps(RangedValueParameter source, RefHolder target, double from, double to) {
      List<String> steps = new ArrayList<>();
      source.appendSegments(ValuePoint.create(0, from), ValuePoint.create(4, to), target,
            point -> steps.add(point.getPosition() + (((StepPoint) point).isOn() ? " on" : " off")));
      return String.join(", ", steps);
   }

   @Test
   void everyPropertyRecordsItsChangeForUndo() {
      Document document = new Document("test");
      Parameter parameter = (Parameter) registry.createNode(ParameterDescriptor.DESCRIPTOR.getRegistryId());
      RangedValueParameter ranged = RangedValueParameter.create(0, 10, 5);
      document.addNode(parameter);
      document.addNode(ranged);
      // Each of field ids 1 to 18 of the plain parameter is changed and undone in turn.
      for (int id = 1; id <= 18; id++)
         changeAndUndo(document, ParameterDescriptor.DESCRIPTOR, parameter, id);
      for (int id : ParameterIds.INSTANCE.getFieldIds())
         changeAndUndo(document, ParameterIds.INSTANCE, ranged, id);
      // Every recorded change has been undone, so undo has nothing left and returns false.
      assertFalse(document.undo());
   }

   static void changeAndUndo(Document document, CoreDescriptor type, com.drarovan.ramona.core.NodeView node, int id) {
      // The new value is chosen by the old value's type: a boolean is flipped, a double becomes
      // 7.0, a curve becomes LOG, a unit becomes BPM, and anything else becomes
      // RangeMode.EXTENDED.
      Object old = type.getFieldValue(node, id);
      Object value = old instanceof Boolean ? !(Boolean) old : old instanceof Double ? 7.0
            : old instanceof CurveType ? CurveType.LOG : old instanceof Row ? Row.BPM : RangeMode.EXTENDED;
      type.setFieldValue(node, id, value);
      assertEquals(value, type.getFieldValue(node, id), type.getRegistryName() + " " + id);
      // Each set must make exactly one undo step, and undoing it must restore the old value.
      assertTrue(document.undo());
      assertEquals(old, type.getFieldValue(node, id), type.getRegistryName() + " " + id);
   }

   @Test
   void listenersAreToldOfChangesUntilRemoved() {
      List<ChangeEvent> events = new ArrayList<>();
      ChangeListener listener = e -> events.add((ChangeEvent) e);
      Parameter parameter = new Parameter();
      parameter.addValueListener(listener);
      parameter.addCurveListener(listener);
      parameter.addMutedListener(listener);
      parameter.setValue(0.5);
      // Setting the same value a second time sends no event, because an unchanged value is not
      // reported.
      parameter.setValue(0.5);
      parameter.setCurve(CurveType.DECIBEL);
      parameter.setMuted(true);
      // Each event contributes its new value and its old value: value 0.5 from 0, curve DECIBEL
      // from LINEAR, muted true from false.
      assertEquals(List.of(0.5, 0.0, CurveType.DECIBEL, CurveType.LINEAR, true, false), values(events));
      assertEquals(ParameterDescriptor.DESCRIPTOR.value(), ((ParameterRef) events.get(0).getSource()).getFieldId());
      parameter.removeValueListener(listener);
      // Once removed, the value listener hears nothing, so the count stays at 3.
      parameter.setValue(0.25);
      assertEquals(3, events.size());

      events.clear();
      RangedValueParameter ranged = RangedValueParameter.create(0, 10, 5);
      ranged.addThirdValueListener(listener);
      ranged.addActiveListener(listener);
      // 20 is held at the maximum of 10 and reported with the old value 5. Setting 10 again
      // changes nothing and sends no event.
      ranged.setThirdValue(20);
      ranged.setThirdValue(10);
      ranged.setActive(false);
      assertEquals(List.of(10.0, 5.0, false, true), values(events));
      ranged.removeThirdValueListener(listener);
      ranged.setThirdValue(1);
      assertEquals(2, events.size());

      events.clear();
      AbstractBoolSetting setting = new AbstractBoolSetting() {
      };
      setting.addValueListener(listener);
      setting.addArmedListener(listener);
      setting.setValue(true);
      // Repeating true sends nothing and arming sends true from false. After the value listener is
      // removed, setting false sends nothing.
      setting.setValue(true);
      setting.setArmed(true);
      setting.removeValueListener(listener);
      setting.setValue(false);
      assertEquals(List.of(true, false, true, false), values(events));
   }

   /**
    * Flattens the events into value and old value pairs, keeping their order.
    */
   static List<Object> values(List<ChangeEvent> events) {
      List<Object> values = new ArrayList<>();
      events.forEach(e -> { values.add(e.getValue()); values.add(e.getOldValue()); });
      return values;
   }

   @Test
   void typesAreRegisteredAtTheStart() {
      assertSame(InstantaneousEvent.INSTANCE, registry.getType("instantaneous_event"));
      // Nodes created from registry ids are instances of the registered classes.
      assertInstanceOf(InstantaneousEventItem.class, registry.createNode(5687));
      assertEquals("event", InstantaneousEvent.INSTANCE.getName());
      assertInstanceOf(Parameter.class, registry.createNode(ParameterDescriptor.DESCRIPTOR.getRegistryId()));
      assertSame(ParameterIds.INSTANCE, registry.getType(ParameterIds.INSTANCE.getRegistryId()));
      // A new event factory starts in the true state and keeps the name and text it was given.
      ParameterEventFactory entry = ParameterEventFactory.create("velocity", "How hard the note is played", null);
      assertTrue(entry.getState());
      assertEquals(List.of("velocity", "How hard the note is played"), List.of(entry.getName(), entry.getText()));
   }
}
