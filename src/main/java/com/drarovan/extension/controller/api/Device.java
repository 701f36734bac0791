/*
 * Registers observers on a device for its presets, document source, displayed parameter values,
 * layers and sample name, and creates its nested slots and parameters by id. Every observer takes
 * one of the callback interfaces imported here.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

public interface Device
{
   void addPresetNamesObserver(StringArrayValueChangedCallback callback);

   /**
    * The first entry is the "any" category.
    */
   void addPresetCategoriesObserver(StringArrayValueChangedCallback callback);

   /**
    * The first entry is the "any" creator.
    */
   void addPresetCreatorsObserver(StringArrayValueChangedCallback callback);

   /**
    * The name of the source of the device's document; "" when it has none.
    */
   void addDocumentSourceNameObserver(StringValueChangedCallback callback);

   /**
    * Unlike the other observer methods, this one returns an object. Each callback receives the
    * parameter's id with its displayed text.
    */
   DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(int maxChars,
                                                                            DirectParameterDisplayedValueChangedCallback callback);

   /**
    * Receives whether the device has layers, as a boolean.
    */
   void addHasLayersObserver(BooleanValueChangedCallback callback);

   void addSampleNameObserver(StringValueChangedCallback callback);

   /**
    * The nested chain of the device with the given id.
    */
   DeviceSlot createDeviceSlot(String id);

   /**
    * The parameter of the device with the given id.
    */
   Parameter createParameter(String id);
}
