package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.NodeView2;

import unnamed.NestedDeviceChainPresetView;

/**
 * The preset a nested device chain is loaded from.
 */
public class NestedDeviceChainPreset extends NodeView2 implements NestedDeviceChainPresetView
{
}
