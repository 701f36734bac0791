/*
 * The services a controller script gets from its host: a cursor device, hardware controls, device
 * type matchers, popup notifications, preference lookups and printed text. The script receives
 * these in init and calls them from there.
 */
package com.drarovan.extension.controller.api;

/**
 * What a running controller script is given. Values come back through callbacks on the
 * control-surface thread.
 */
public interface ControllerHost
{
   /**
    * A device that follows the document's cursor device.
    */
   Device createCursorDevice();

   HardwareControl createHardwareControl();

   DeviceMatcher createDeviceTypeMatcher(String deviceTypeName);

   void showPopupNotification(String text);

   /**
    * The value of the preference with this label in this category of the controller the script
    * runs for, or null when there is none.
    */
   String getPreference(String category, String label);

   void println(String text);
}
