/*
 * A control is bound to one parameter over a range and reports through observers whether it is
 * bound, the parameter's name, its plain and modulated values, and display text for each, limited
 * by maxChars.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DoubleValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * A knob or fader of the controller. Its values are the bound parameter's, rescaled from the
 * binding's range to 0..1.
 */
public interface HardwareControl
{
   /**
    * Example: bound with rangeStart 0.2 and rangeEnd 0.6, a parameter at 0.4 reads as 0.5.
    */
   void setBinding(Parameter parameter, double rangeStart, double rangeEnd);

   void addIsBoundObserver(BooleanValueChangedCallback callback);

   void addNameObserver(int maxChars, StringValueChangedCallback callback);

   void addValueObserver(DoubleValueChangedCallback callback);

   void addModulatedValueObserver(DoubleValueChangedCallback callback);

   void addValueDisplayObserver(int maxChars, StringValueChangedCallback callback);

   void addModulatedValueDisplayObserver(int maxChars, StringValueChangedCallback callback);
}
