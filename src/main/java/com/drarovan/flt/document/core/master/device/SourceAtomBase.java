/*
 * Defines one shared descriptor, key source_atom and id 3437, that reports itself abstract;
 * subclasses pass their own key and id through the protected constructor.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreDescriptor;

/**
 * The base of source atom types.
 */
public class SourceAtomBase extends CoreDescriptor
{
   public static final SourceAtomBase INSTANCE = new SourceAtomBase("source_atom",3437);

   protected SourceAtomBase(String key,int id) {
      super(key,id);
   }

   @Override
   public boolean isAbstract() {
      return true;
   }
}
