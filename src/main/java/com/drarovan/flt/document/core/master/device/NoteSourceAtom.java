/*
 * Describes a concrete note-source atom type that adds no fields of its own to SourceAtomBase and
 * supplies default values. getDefaultValue returns a new node from NoteSourceAtomNode.create() on
 * every call, while newInstance returns one from the plain constructor.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

public class NoteSourceAtom 
   extends SourceAtomBase
{

   public static final NoteSourceAtom INSTANCE = new NoteSourceAtom();

   private NoteSourceAtom() {
      // Registers under this key with type id 3440.
      super("note_source_atom",3440);
   }

    @Override
   public void setUp() {
      // Takes over the setup of the base source-atom descriptor.
      inheritFrom(SourceAtomBase.INSTANCE);
   }

    @Override
   protected void collectFields(List fields) {
      super.collectFields(fields);
   }
   
    @Override
   public void finishSetUp() {
      super.finishSetUp();
   }

    @Override
   public Class getInstanceClass() {
      return NoteSourceAtomNode.class;
   }

   protected  NoteSourceAtomNode newAtom() {
      return new NoteSourceAtomNode();
   }

    @Override
   public boolean hasDefaultValue() {
      return true;
   }

   public  NoteSourceAtomNode defaultAtom() {
      return NoteSourceAtomNode.create();
   }
    @Override
   public boolean isAbstract() {
      return false;
   }
    @Override
   public String getCategory() {
      return "device";
   }

    @Override
    public com.drarovan.ramona.core.NodeView2 getDefaultValue() {
        return defaultAtom();
    }

    @Override
    protected com.drarovan.ramona.core.NodeView2 newInstance() {
        return newAtom();
    }

}
