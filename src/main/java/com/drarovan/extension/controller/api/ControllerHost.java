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

   void println(String text);
}
