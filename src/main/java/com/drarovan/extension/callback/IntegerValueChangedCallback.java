/*
 * Receives a changed int; its single method makes it a lambda target.
 */
package com.drarovan.extension.callback;

public interface IntegerValueChangedCallback
{
   void valueChanged(int newValue);
}
