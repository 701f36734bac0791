/*
 * A string value that can be set and observed, with text to show while it is unassigned.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

public interface SettableStringValue
{
   void set(String value);

   void addValueObserver(int maxChars, String textWhenUnassigned, StringValueChangedCallback callback);
}
