/*
 * Keeps two fields, a destination id and a sum atom. Every write goes through changeField under
 * the field's number, and listeners are added and removed under that same number. Each field has a
 * set form and a put form, which differ only in the boolean passed to changeField: true for set,
 * false for put.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.AtomNode;
import unnamed.ChangeListener;
import unnamed.ProcessorAtom;
import unnamed.ProcessorAtomView;

/**
 * Collects a device's output for a destination (9818) through a sum atom (10532).
 */
public class DeviceOutputCollectorAtomNode extends AtomNode
{
   String destinationId;
   ProcessorAtom sum;

   public String getDestinationId() {
      return destinationId;
   }

   public void setDestinationId(String value) {
      changeField(9818, destinationId, value, v -> destinationId = v, true);
   }

   public void putDestinationId(String value) {
      changeField(9818, destinationId, value, v -> destinationId = v, false);
   }

   public void addDestinationIdListener(ChangeListener l) {
      addFieldListener(9818, l);
   }

   public void removeDestinationIdListener(ChangeListener l) {
      removeFieldListener(9818, l);
   }

   public ProcessorAtom getSum() {
      return sum;
   }

   public void setSum(ProcessorAtomView value) {
      // The parameter is a view, but the field holds a ProcessorAtom, so a view of any other class
      // fails with a ClassCastException.
      changeField(10532, sum, (ProcessorAtom)value, v -> sum = v, true);
   }

   public void putSum(ProcessorAtom value) {
      changeField(10532, sum, value, v -> sum = v, false);
   }

   public void addSumListener(ChangeListener l) {
      addFieldListener(10532, l);
   }

   public void removeSumListener(ChangeListener l) {
      removeFieldListener(10532, l);
   }
}
