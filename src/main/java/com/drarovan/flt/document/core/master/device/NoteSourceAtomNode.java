/*
 * Supplies a static factory, create, that returns a new node on every call.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.NodeView2;

/**
 * An atom that is a source of notes.
 */
public class NoteSourceAtomNode extends NodeView2
{
   public static NoteSourceAtomNode create() {
      return new NoteSourceAtomNode();
   }
}
