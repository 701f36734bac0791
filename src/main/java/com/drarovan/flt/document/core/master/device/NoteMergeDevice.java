/*
 * Builds a multi-input device whose processor is loaded from the note_merge_n template and whose
 * input count lives in that processor's first child, a number parameter. initDevice sets up the
 * base, creates the processor, then registers that parameter, so the processor exists before the
 * parameter is read. The device reports 999 as its maximum input count, and its processor state
 * starts from the default.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.NoteMergeDeviceView;
import unnamed.ProcessorAtom;
import unnamed.NitroProcessor;
import unnamed.ProcessorState;

public class NoteMergeDevice
   extends MultiInputDeviceBase
   implements NoteMergeDeviceView
{

   public static NoteMergeDevice create() {
      NoteMergeDevice res = new NoteMergeDevice();
      res.initDevice();
      res.finishCreation();
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(res.isConsistent()));
      return res;
   }

   protected NoteMergeDevice() {
   }

   private com.drarovan.nitro.NumberParameter getInputCountParameter() {
      // Assumes the template's child 0 is a NumberParameter; the cast throws otherwise.
      return ((com.drarovan.nitro.NumberParameter)getProcessor().getChild(0));
   }

    @Override
   protected void setInputCount(int count) {
      getInputCountParameter().setValue(count);
   }

    @Override
   protected int getInputCount() {
      return (int)getInputCountParameter().getValue();
   }

    @Override
   protected int getMaxInputCount() {
      return 999;
   }

   protected NitroProcessor loadNoteMergeTemplate() {
      return NitroProcessor.load("note/note_merge_n.nitro");
   }

   public NitroProcessor getProcessor() {
      return (NitroProcessor)super.getProcessorAtom();
   }

   protected final void initDevice() {
      super.initMultiInputBase();
      initProcessor();
      addParameter(getInputCountParameter());
   }

    @Override
   protected void initState() {
      setProcessorState(ProcessorState.createDefault());
   }

    @Override
   public ProcessorAtom getProcessorAtom() {
      return getProcessor();
   }

    @Override
   protected ProcessorAtom createProcessor() {
      return loadNoteMergeTemplate();
   }
}
