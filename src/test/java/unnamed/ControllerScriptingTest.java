/*
 * Checks the controller-script objects that a ControlSurfaceContext creates over a document: the
 * cursor device, device slots, device banks and hardware controls. Work runs on two threads.
 * script queues a task on the control-surface callback queue and waits for it, and document runs a
 * task on the Swing event thread. settle then passes back and forth between the two threads, so
 * that notifications crossing between them reach the observers before anything is asserted.
 * Observers append to CopyOnWriteArrayList instances because they are called from the
 * control-surface thread while the test thread reads the lists.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.extension.controller.api.HardwareControl;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.device.DoubleValueDevice;
import com.drarovan.flt.document.core.master.device.NoteMergeDevice;

class ControllerScriptingTest {
    private final Document document = new Document("Song");
    private final DeviceModel device = DoubleValueDevice.ofValue(1);
    private final List<String> notifications = new CopyOnWriteArrayList<>();
    /**
     * Popup notifications are collected so tests can check the text shown to the user.
     */
    private final ControlSurfaceContext host = new ControlSurfaceContext(document, null) {
        @Override
        public void showPopupNotification(String text) {
            notifications.add(text);
        }
    };
    private Device cursor;

    /**
     * The device is added before the cursor is created, and the tests then treat the cursor as
     * pointing at it.
     */
    ControllerScriptingTest() throws Exception {
        document.addNode(device);
        script(() -> cursor = host.createCursorDevice());
    }

    @Test
    void presetSearchIsReportedLiveOncePerEventAndEmptiedOnDisconnect() throws Exception {
        // The "Other" preset belongs to a different device type, so it never appears in the lists.
        PresetSearchSession.LIBRARY.add(new PresetItem("Warm", "Pad", "Ann", device.getDeviceType()));
        PresetSearchSession.LIBRARY.add(new PresetItem("Other", "Lead", "Bob", DeviceType.get("Sampler")));
        List<Object> names = new CopyOnWriteArrayList<>();
        List<Object> categories = new CopyOnWriteArrayList<>();
        List<Object> creators = new CopyOnWriteArrayList<>();
        script(() -> {
            cursor.addPresetNamesObserver(value -> names.add(List.of(value)));
            cursor.addPresetCategoriesObserver(value -> categories.add(List.of(value)));
            cursor.addPresetCreatorsObserver(value -> creators.add(List.of(value)));
        });
        assertEquals(List.of("Warm"), names.get(0));
        // The lists are sorted after their "Any ..." entry, so the categories read Bass, Keys and
        // Pad.
        assertEquals(List.of("Any Category", "Pad"), last(categories));
        assertEquals(List.of("Any Creator", "Ann"), last(creators));

        int sent = names.size();
        document(() -> {
            PresetSearchSession.LIBRARY.add(new PresetItem("Bright", "Keys", "Ann", device.getDeviceType()));
            PresetSearchSession.LIBRARY.add(new PresetItem("Deep", "Bass", "Cy", device.getDeviceType()));
        });
        // Two library additions made in one event thread task produce exactly one new names
        // report.
        assertEquals(sent + 1, names.size());
        assertEquals(List.of("Warm", "Bright", "Deep"), last(names));
        assertEquals(List.of("Any Category", "Bass", "Keys", "Pad"), last(categories));
        assertEquals(List.of("Any Creator", "Ann", "Cy"), last(creators));

        // With no cursor device, all three lists are reported empty, without their "Any" entries.
        document(() -> document.getCursorDevice().set(null));
        assertEquals(List.of(), last(names));
        assertEquals(List.of(), last(categories));
        assertEquals(List.of(), last(creators));
    }

    @Test
    void aDeviceWithoutPresetsStillOffersTheAnyItem() throws Exception {
        DeviceModel other = NoteMergeDevice.create();
        List<Object> categories = new CopyOnWriteArrayList<>();
        script(() -> cursor.addPresetCategoriesObserver(value -> categories.add(List.of(value))));
        document(() -> document.getCursorDevice().set(other));
        // A device with no matching presets still gets the "Any Category" entry.
        assertEquals(List.of("Any Category"), last(categories));
    }

    @Test
    void documentSourceNameIsEmptyWithoutSource() throws Exception {
        List<String> names = new CopyOnWriteArrayList<>();
        script(() -> cursor.addDocumentSourceNameObserver(names::add));
        document(() -> document.getDisplaySettings().set(() -> "Template"));
        document(() -> document.getDisplaySettings().set(null));
        // The observer reports "" at first, then the source name, and then "" again once the
        // source is cleared.
        assertEquals(List.of("", "Template", ""), names);
    }

    @Test
    void observedParametersSendInitialValuesThenChanges() throws Exception {
        PluginParameter mix = new PluginParameter("mix", "Mix", 0.25);
        DeviceParameter gain = new DeviceParameter("gain", "Gain", 0.5);
        device.addParameter(mix);
        device.addParameter(gain);
        List<String> values = new CopyOnWriteArrayList<>();
        DirectParameterValueDisplayObserver[] observer = new DirectParameterValueDisplayObserver[1];
        script(() -> {
            observer[0] = cursor.addDirectParameterValueDisplayObserver(8, (id, value) -> values.add(id + "=" + value));
            observer[0].setObservedParameterIds(new String[] {"mix", "gain"});
        });
        // Initial values arrive as percentages, gain before mix, even though the ids were given as
        // mix then gain. For example, 0.25 shows as "25.0 %".
        assertEquals(List.of("gain=50.0 %", "mix=25.0 %"), values);

        document(() -> {
            mix.setValue(0.75);
            gain.setValue(0.1);
        });
        // Only the mix change is reported after the two edits. The gain edit to 0.1 adds no entry.
        assertEquals(List.of("gain=50.0 %", "mix=25.0 %", "mix=75.0 %"), values);

        script(() -> observer[0].setObservedParameterIds(null));
        document(() -> mix.setValue(1));
        document(() -> document.getCursorDevice().set(null));
        script(() -> observer[0].setObservedParameterIds(new String[] {"mix"}));
        // With null ids, the change of mix to 1 goes unreported. Observing mix again with no
        // cursor device reports it with empty text.
        assertEquals(List.of("gain=50.0 %", "mix=25.0 %", "mix=75.0 %", "mix="), values);
    }

    @Test
    void displayedValuesFollowTheCursorDeviceOfTheOpenedDocument() throws Exception {
        Document opened = new Document("Opened");
        DeviceModel merge = NoteMergeDevice.create();
        merge.getParameter("inputs").setValue(5);
        opened.addNode(merge);
        document(() -> document.getCursorDevice().set(NoteMergeDevice.create()));
        List<String> values = new CopyOnWriteArrayList<>();
        script(() -> cursor.addDirectParameterValueDisplayObserver(8, (id, value) -> values.add(id + "=" + value))
                .setObservedParameterIds(new String[] {"inputs"}));
        document(() -> host.setDocument(opened));
        // The original document's fresh NoteMergeDevice shows inputs as 2.00. After switching
        // documents, the opened document's device shows 5.00.
        assertEquals(List.of("inputs=2.00", "inputs=5.00"), values);
    }

    @Test
    void hasLayersAndSampleNameFollowTheDevice() throws Exception {
        List<Boolean> layers = new CopyOnWriteArrayList<>();
        List<String> samples = new CopyOnWriteArrayList<>();
        script(() -> {
            cursor.addHasLayersObserver(layers::add);
            cursor.addSampleNameObserver(samples::add);
        });
        document(() -> device.getPluginBusCount().set(2));
        document(() -> device.getPluginBusCount().set(1));
        document(() -> device.getSampleResource().set(() -> "Kick.wav"));
        document(() -> device.getSampleResource().set(null));
        // A plugin bus count of 2 turns hasLayers on and a count of 1 turns it off. The sample
        // name goes from "" to the resource name and back to "".
        assertEquals(List.of(false, true, false), layers);
        assertEquals(List.of("", "Kick.wav", ""), samples);
    }

    @Test
    void slotIsRenamedSelectedAndReportsItsSelection() throws Exception {
        NestedDeviceChain strings = device.addNestedDeviceChain("1", "Strings");
        NestedDeviceChain drums = device.addNestedDeviceChain("2", "Drums");
        List<String> names = new CopyOnWriteArrayList<>();
        List<String> deprecatedNames = new CopyOnWriteArrayList<>();
        List<Boolean> selected = new CopyOnWriteArrayList<>();
        DeviceSlot[] slot = new DeviceSlot[1];
        script(() -> {
            slot[0] = cursor.createDeviceSlot("1");
            // Value observers cut names to the given width: "Strings" at width 4 becomes "Stri".
            // The older name observer at width 10 keeps the full name.
            slot[0].name().addValueObserver(4, "-", names::add);
            slot[0].addNameObserver(10, "-", deprecatedNames::add);
            slot[0].addIsSelectedInEditorObserver(selected::add);
        });
        script(() -> slot[0].name().set("Brass"));
        // Renaming through the slot renames the nested chain itself.
        assertEquals("Brass", strings.getName());
        assertEquals(List.of("Stri", "Bras"), names);
        assertEquals(List.of("Strings", "Brass"), deprecatedNames);

        script(() -> slot[0].selectInEditor());
        assertTrue(device.getDisplaySettings().getSelection().contains(strings));
        // Selecting in the editor adds the chain to the device's selection and shows a popup
        // naming the slot.
        assertEquals(List.of("Slot: Brass"), notifications);
        document(() -> device.getDisplaySettings().select(drums));
        // Selection reports are false at first, true after selectInEditor, and false again once
        // another chain is selected.
        assertEquals(List.of(false, true, false), selected);
    }

    @Test
    void retargetingDisconnectsTheSlotBeforeItMovesToTheNewDevice() throws Exception {
        device.addNestedDeviceChain("1", "Strings");
        DeviceModel other = NoteMergeDevice.create();
        NestedDeviceChain keys = other.addNestedDeviceChain("1", "Keys");
        List<String> names = new CopyOnWriteArrayList<>();
        List<Boolean> selected = new CopyOnWriteArrayList<>();
        script(() -> {
            DeviceSlot slot = cursor.createDeviceSlot("1");
            slot.name().addValueObserver(10, "-", names::add);
            slot.addIsSelectedInEditorObserver(selected::add);
        });
        document(() -> other.getDisplaySettings().select(keys));
        document(() -> document.getCursorDevice().set(other));
        document(() -> document.getCursorDevice().set(null));
        // On each retarget the slot first reports "-" and false for the disconnect, then the
        // values of the new device's chain "1". Keys is already selected, so it reports true.
        assertEquals(List.of("Strings", "-", "Keys", "-"), names);
        assertEquals(List.of(false, false, true, false), selected);
    }

    @Test
    void deviceBankKeepsOnlyDevicesOfTheMatchedType() throws Exception {
        NestedDeviceChain chain = device.addNestedDeviceChain("1", "Chain");
        DeviceModel firstMerge = NoteMergeDevice.create();
        DeviceModel secondMerge = NoteMergeDevice.create();
        document(() -> {
            chain.getDeviceChain().add(firstMerge);
            chain.getDeviceChain().add(DoubleValueDevice.ofValue(3));
            chain.getDeviceChain().add(secondMerge);
        });
        List<Integer> counts = new CopyOnWriteArrayList<>();
        DeviceBank[] bank = new DeviceBank[1];
        script(() -> {
            bank[0] = cursor.createDeviceSlot("1").createDeviceBank(3);
            bank[0].setDeviceMatcher(host.createDeviceTypeMatcher("NoteMergeDevice"));
            bank[0].addDeviceCountObserver(counts::add);
        });
        // Of the three devices in the chain, only the two NoteMergeDevices match, in chain order.
        // The third bank item has no target.
        assertEquals(2, last(counts));
        assertSame(firstMerge, ((ControlSurfaceProxy) bank[0].getItemAt(0)).getTarget());
        assertSame(secondMerge, ((ControlSurfaceProxy) bank[0].getItemAt(1)).getTarget());
        assertSame(null, ((ControlSurfaceProxy) bank[0].getItemAt(2)).getTarget());

        document(() -> chain.getDeviceChain().add(DoubleValueDevice.ofValue(4)));
        document(() -> chain.getDeviceChain().add(NoteMergeDevice.create()));
        // The last two counts are 2 and then 3: adding a non-matching device leaves the count at
        // 2, and the next merge raises it.
        assertEquals(List.of(2, 3), counts.subList(counts.size() - 2, counts.size()));
    }

    @Test
    void boundControlReportsTheRescaledParameterAndFollowsTheProxy() throws Exception {
        DeviceParameter mix = new DeviceParameter("mix", "Mix", 0.75);
        device.addParameter(mix);
        DeviceModel other = NoteMergeDevice.create();
        other.addParameter(new DeviceParameter("mix", "Wet/Dry Mix", 0.25));
        List<String> names = new CopyOnWriteArrayList<>();
        List<Double> values = new CopyOnWriteArrayList<>();
        List<Double> modulated = new CopyOnWriteArrayList<>();
        List<String> texts = new CopyOnWriteArrayList<>();
        List<Boolean> bound = new CopyOnWriteArrayList<>();
        script(() -> {
            HardwareControl knob = host.createHardwareControl();
            knob.setBinding(cursor.createParameter("mix"), 0.25, 0.75);
            knob.addNameObserver(7, names::add);
            knob.addValueObserver(values::add);
            knob.addModulatedValueObserver(modulated::add);
            knob.addValueDisplayObserver(8, texts::add);
            knob.addIsBoundObserver(bound::add);
        });
        assertEquals("Mix", last(names));
        // With the binding range 0.25 to 0.75, mix 0.75 rescales to (0.75 - 0.25) / 0.5 = 1.0. The
        // display text still shows the raw value, 75.0 %.
        assertEquals(1.0, last(values));
        assertEquals("75.0 %", last(texts));

        document(() -> mix.setModulation(-0.25));
        // Modulation of -0.25 moves the value to 0.5, which rescales to (0.5 - 0.25) / 0.5 = 0.5.
        assertEquals(0.5, last(modulated));

        document(() -> document.getCursorDevice().set(other));
        // The name "Wet/Dry Mix" is cut to the width 7, giving "Wet/Dry", and its value 0.25
        // rescales to 0.0.
        assertEquals("Wet/Dry", last(names));
        assertEquals(0.0, last(values));
        assertEquals("25.0 %", last(texts));
        document(() -> document.getCursorDevice().set(null));
        assertEquals(List.of(true, false), bound.subList(bound.size() - 2, bound.size()));
    }

    @Test
    void theCursorDeviceFollowsTheDocumentTheControllerIsGiven() throws Exception {
        Document opened = new Document("Opened");
        DeviceModel openedDevice = NoteMergeDevice.create();
        opened.addNode(openedDevice);
        document(() -> host.setDocument(opened));
        assertSame(openedDevice, ((ControlSurfaceProxy) cursor).getTarget());
        document(() -> document.getCursorDevice().set(null));
        // The cursor follows the document the host was given last, so a change to the old
        // document's cursor leaves it where it is.
        assertSame(openedDevice, ((ControlSurfaceProxy) cursor).getTarget());
    }

    @Test
    void rangedBindingDividesByTheRangeAndClamps() {
        DeviceParameter parameter = new DeviceParameter("p", "P", 0.75);
        BindingContext control = new BindingContext(host);
        // Each case computes (value - min) / (max - min), clamped to 0..1. A reversed range of 1.0
        // to 0.5 gives (0.75 - 1) / (0.5 - 1) = 0.5. The range 0 to 0.5 gives 1.5, clamped to 1.0.
        // The range 0.8 to 1.0 gives -0.25, clamped to 0.0.
        assertEquals(1.0, new ControlSurfaceParameterBinding(control, new RangedBindingTarget(parameter, 0.25, 0.75)).getNormalizedValue(), 1e-9);
        assertEquals(0.5, new ControlSurfaceParameterBinding(control, new RangedBindingTarget(parameter, 0.5, 1.0)).getNormalizedValue(), 1e-9);
        assertEquals(0.5, new ControlSurfaceParameterBinding(control, new RangedBindingTarget(parameter, 1.0, 0.5)).getNormalizedValue(), 1e-9);
        assertEquals(1.0, new ControlSurfaceParameterBinding(control, new RangedBindingTarget(parameter, 0.0, 0.5)).getNormalizedValue(), 1e-9);
        assertEquals(0.0, new ControlSurfaceParameterBinding(control, new RangedBindingTarget(parameter, 0.8, 1.0)).getNormalizedValue(), 1e-9);
    }

    private static <T> T last(List<T> values) {
        // An empty list throws IndexOutOfBoundsException, which fails the test where no report
        // arrived.
        return values.get(values.size() - 1);
    }

    /** Runs on the control-surface thread, as a script does, and waits until all is delivered. */
    private void script(Runnable work) throws Exception {
        // FutureTask.get rethrows a failure inside the work, wrapped in ExecutionException, so an
        // assertion failing on the control-surface thread fails the test. It gives up after 5
        // seconds.
        FutureTask<Void> task = new FutureTask<>(work, null);
        host.queueCallback(task);
        task.get(5, TimeUnit.SECONDS);
        settle();
    }

    private void document(Runnable work) throws Exception {
        SwingUtilities.invokeAndWait(work);
        settle();
    }

    private void settle() throws Exception {
        // Each round drains the event thread twice and then the control-surface queue once. Three
        // rounds let a notification cross between the two threads several times before the test
        // reads it.
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> {
            });
            SwingUtilities.invokeAndWait(() -> {
            });
            CountDownLatch delivered = new CountDownLatch(1);
            host.queueCallback(delivered::countDown);
            assertTrue(delivered.await(5, TimeUnit.SECONDS));
        }
    }
}
