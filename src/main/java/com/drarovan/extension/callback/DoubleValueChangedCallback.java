/*
 * Receives a changed double; its single method makes it a lambda target.
 */
package com.drarovan.extension.callback;

public interface DoubleValueChangedCallback
{
   void valueChanged(double newValue);
}
