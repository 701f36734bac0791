/*
 * A slot's name can be read and set through name(), its selection in the editor can be made and
 * observed, and createDeviceBank gives a bank of the given size over the devices of its chain.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

public interface DeviceSlot
{
   SettableStringValue name();

   /**
    * @deprecated Use name() instead.
    */
   @Deprecated
   void addNameObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);

   void selectInEditor();

   void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback);

   /**
    * The devices of the slot's chain that the bank's matcher keeps, in chain order.
    */
   DeviceBank createDeviceBank(int size);
}
