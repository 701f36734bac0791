package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.NodeView2;

import unnamed.HardwareDeviceSelectorItem;

/**
 * An item of a controller's settings list. No kind of it is built in.
 */
public abstract class HardwareDeviceSelectorNodeView extends NodeView2 implements HardwareDeviceSelectorItem {
}
