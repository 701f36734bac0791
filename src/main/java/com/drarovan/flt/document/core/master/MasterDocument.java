/*
 * What nodes need from their document: a place to record undo runnables, and the shared note
 * model.
 */
package com.drarovan.flt.document.core.master;

import unnamed.NoteModel;

/**
 * The document that nodes belong to: it keeps the undo steps of their recorded changes.
 */
public interface MasterDocument
{
   void recordChange(Runnable undo);

   NoteModel getNoteModel();
}
