/*
 * Holds one preset under id 2273, the id that the setter, putter and both listener methods must
 * share. setPreset casts its view argument to NestedDeviceChainPreset, so another view class
 * throws ClassCastException, and it differs from putPreset only in passing true.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.NodeView2;

import unnamed.ChangeListener;
import unnamed.NestedDeviceChainPresetView;

/**
 * A slot that holds the preset of a nested device chain (2273).
 */
public class NestedDeviceChainSlotPresetNode extends NodeView2
{
   NestedDeviceChainPreset preset;

   public NestedDeviceChainPreset getPreset() {
      return preset;
   }

   public void setPreset(NestedDeviceChainPresetView value) {
      changeField(2273, preset, (NestedDeviceChainPreset)value, v -> preset = v, true);
   }

   public void putPreset(NestedDeviceChainPreset value) {
      changeField(2273, preset, value, v -> preset = v, false);
   }

   public void addPresetListener(ChangeListener l) {
      addFieldListener(2273, l);
   }

   public void removePresetListener(ChangeListener l) {
      removeFieldListener(2273, l);
   }
}
