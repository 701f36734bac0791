/*
 * Every observer here only prints through the host, and the script keeps nothing once init
 * returns.
 */
package example.controller;

import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.ControllerScript;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceBank;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.HardwareControl;

/**
 * Stands in for a controller script, the outside code that comes with a controller and is written
 * against the program's controller API. It follows the cursor device and its nested chain "1",
 * keeps the note merge devices of that chain in a bank, observes the device's "inputs" parameter
 * (a note merge device's input count) and binds its one knob to it, and prints its controller's
 * preference Sensitivity of the category Knob and what it is told.
 */
public class ExampleControllerScript implements ControllerScript
{
   @Override
   public void init(final ControllerHost host)
   {
      host.println("Knob sensitivity: " + host.getPreference("Knob", "Sensitivity"));
      final Device device = host.createCursorDevice();
      device.addPresetNamesObserver(names -> host.println("Presets: " + String.join(", ", names)));
      device.addPresetCategoriesObserver(names -> host.println("Categories: " + String.join(", ", names)));
      device.addPresetCreatorsObserver(names -> host.println("Creators: " + String.join(", ", names)));
      device.addDocumentSourceNameObserver(name -> host.println("Source: " + name));
      device.addHasLayersObserver(hasLayers -> host.println("Has layers: " + hasLayers));
      device.addSampleNameObserver(name -> host.println("Sample: " + name));
      device.addDirectParameterValueDisplayObserver(8, (id, value) -> host.println(id + ": " + value))
            .setObservedParameterIds(new String[] {"inputs"});

      final DeviceSlot slot = device.createDeviceSlot("1");
      slot.name().addValueObserver(12, "-", name -> host.println("Slot: " + name));
      slot.addIsSelectedInEditorObserver(selected -> host.println("Slot selected: " + selected));
      final DeviceBank bank = slot.createDeviceBank(4);
      bank.setDeviceMatcher(host.createDeviceTypeMatcher("NoteMergeDevice"));
      bank.addDeviceCountObserver(count -> host.println("Note merge devices in the slot: " + count));

      final HardwareControl knob = host.createHardwareControl();
      knob.setBinding(device.createParameter("inputs"), 0, 1);
      knob.addNameObserver(8, name -> host.println("Knob: " + name));
      knob.addValueObserver(value -> host.println("Knob value: " + value));
   }
}
