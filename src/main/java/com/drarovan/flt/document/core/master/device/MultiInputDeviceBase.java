/*
 * Keeps the processor atom that a subclass builds in createProcessor and leaves input counts to
 * subclasses. The device counts as consistent only after initProcessor has stored a non-null
 * processor and while getInputCount stays at or below getMaxInputCount; initMultiInputBase drops
 * the processor again.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceModel;
import unnamed.ProcessorAtom;
import unnamed.ProcessorState;

/**
 * A device with a number of inputs, run by a processor that createProcessor gives.
 */
public abstract class MultiInputDeviceBase extends DeviceModel
{
   private ProcessorAtom mProcessor;

   protected void initMultiInputBase() {
      mProcessor = null;
   }

   protected void initProcessor() {
      mProcessor = createProcessor();
   }

   protected abstract ProcessorAtom createProcessor();

   public ProcessorAtom getProcessorAtom() {
      return mProcessor;
   }

   protected abstract void setInputCount(int count);

   protected abstract int getInputCount();

   protected abstract int getMaxInputCount();

   protected void setProcessorState(ProcessorState state) {
      setDeviceState(state);
   }

   @Override
   public boolean isConsistent() {
      // Checks the processor before asking the subclass for counts, so the count methods are not
      // called while the processor is null.
      return super.isConsistent() && mProcessor != null && getInputCount() <= getMaxInputCount();
   }
}
