package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.NodeView2;

import unnamed.NoteInputItem;

/**
 * An item of a controller's settings list. No kind of it is built in.
 */
public abstract class NoteInputNodeView extends NodeView2 implements NoteInputItem {
}
