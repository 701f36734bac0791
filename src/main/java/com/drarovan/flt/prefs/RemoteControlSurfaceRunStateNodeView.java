package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.NodeView2;

import unnamed.RemoteControlSurfaceRunStateItem;

/**
 * An item of a controller's settings list. No kind of it is built in.
 */
public abstract class RemoteControlSurfaceRunStateNodeView extends NodeView2 implements RemoteControlSurfaceRunStateItem {
}
