/*
 * The entry point a controller implements. The host calls init once and passes itself in.
 */
package com.drarovan.extension.controller.api;

/**
 * A controller script. init runs once on the control-surface thread when the controller starts.
 */
public interface ControllerScript
{
   void init(ControllerHost host);
}
