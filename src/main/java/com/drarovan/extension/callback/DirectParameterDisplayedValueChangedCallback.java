/*
 * Receives a parameter's id together with its new displayed text.
 */
package com.drarovan.extension.callback;

/**
 * Told the displayed value of a device parameter, by the parameter's id.
 */
public interface DirectParameterDisplayedValueChangedCallback
{
   void valueChanged(String parameterId, String displayedValue);
}
