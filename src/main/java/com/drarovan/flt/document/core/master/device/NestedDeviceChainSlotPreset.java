/*
 * Describes a slot-preset type that adds one atom field, a nested device chain preset, to
 * SlotPresetBase, and marks both the type and that field with a not_engine attribute. Untyped atom
 * calls from the base cast the node to NestedDeviceChainSlotPresetNode and forward to typed
 * methods. Those methods handle id 2273 themselves and pass other ids to the superclass. New nodes
 * come from newInstance via newPresetNode, and the type reports itself as concrete.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.ChangeListener;
import unnamed.CacheStrength;
import unnamed.AtomField;

public class NestedDeviceChainSlotPreset
   extends SlotPresetBase
{

   /**
    * Shared descriptor, and the owner passed to the preset field.
    */
   public static final NestedDeviceChainSlotPreset INSTANCE = new NestedDeviceChainSlotPreset();

   private NestedDeviceChainSlotPreset() {
      // Registers under this key with type id 590.
      super("nested_device_chain_slot_preset",590);
   }

    @Override
   public void setUp() {
      // Takes over the setup of the base slot-preset descriptor.
      inheritFrom(SlotPresetBase.INSTANCE);
   }

    @Override
   protected void collectFields(List atoms) {
      super.collectFields(atoms);
      addField(getNestedDeviceChainPreset(),atoms);
      // Marks the type itself with not_engine; the preset field built in
      // getNestedDeviceChainPreset carries the same attribute separately.
      setAttribute("not_engine",Boolean.TRUE);
   }
   
    @Override
   public void finishSetUp() {
      super.finishSetUp();
   }

    @Override
   public Class getInstanceClass() {
      return NestedDeviceChainSlotPresetNode.class;
   }

   protected  NestedDeviceChainSlotPresetNode newPresetNode() {
      return new NestedDeviceChainSlotPresetNode();
   }

    @Override
   public boolean isAbstract() {
      return false;
   }

    @Override
   public String getCategory() {
      return "device";
   }

   /**
    * Static and lazily built, so every instance shares one descriptor.
    */
   private static AtomField presetField = null;

   public AtomField getNestedDeviceChainPreset() {
      if (presetField == null) {
         // Id 2273 is the value the atom switches below match on. The field points at
         // DeviceGate.INSTANCE with strong caching.
         presetField = new AtomField("nested_device_chain_preset",2273,INSTANCE,DeviceGate.INSTANCE,CacheStrength.STRONG,"nested_device_chain_preset",true,394);
         // Set only once, when the field is first built, since later calls return the cached
         // field.
         presetField.setFieldAttribute("not_engine",Boolean.TRUE);
      }
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(presetField != null));

      return presetField;
   }

   /**
    * Stores straight into node.preset, skipping the node setter that setPresetAtom uses, and the
    * cast throws for values that are not NestedDeviceChainPreset. Other ids go to the inherited
    * assignAtom rather than the override below, which would route back here.
    */
   protected void assignPresetAtom(NestedDeviceChainSlotPresetNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 2273: 
            node.preset = ((NestedDeviceChainPreset)value);
            break;
         default: 
            super.assignAtom(node,paramId,value);
            break;
      }
   }

   /**
    * Example: id 2273 returns node.getPreset(); any other id leaves the switch and is answered by
    * the inherited getAtom.
    */
   public com.drarovan.ramona.core.NodeView2 getPresetAtom(NestedDeviceChainSlotPresetNode node, int paramId) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 2273: 
            return node.getPreset();
      }
      return super.getAtom(node,paramId);
   }

   public void setPresetAtom(NestedDeviceChainSlotPresetNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 2273: 
            // The cast requires a NestedDeviceChainPreset and throws otherwise. Null passes
            // through it unchanged.
            node.setPreset(((NestedDeviceChainPreset)value));
            break;
         default: 
            super.setAtom(node,paramId,value);
            break;
      }
   }

   /**
    * Same routing as setPresetAtom, but it calls the node's putPreset; the cast carries the same
    * type requirement.
    */
   public void putPresetAtom(NestedDeviceChainSlotPresetNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 2273: 
            node.putPreset(((NestedDeviceChainPreset)value));
            break;
         default: 
            super.putAtom(node,paramId,value);
            break;
      }
   }

   /**
    * Mirrors addPresetAtomListener for id 2273.
    */
   protected void removePresetAtomListener(NestedDeviceChainSlotPresetNode node, int paramId, ChangeListener l) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 2273: 
            node.removePresetListener(l);
            break;
         default: 
            super.removeAtomListener(node,paramId,l);
            break;
      }
   }

   protected void addPresetAtomListener(NestedDeviceChainSlotPresetNode node, int paramId, ChangeListener l) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 2273: 
            node.addPresetListener(l);
            break;
         default: 
            super.addAtomListener(node,paramId,l);
            break;
      }
   }

   // Base-class entry points, forwarded to the typed accessors above.

    @Override
   protected void addAtomListener(com.drarovan.ramona.core.NodeView node, int paramId, ChangeListener l) {
      // Throws ClassCastException if the node is not a NestedDeviceChainSlotPresetNode; each
      // override below casts the same way.
      addPresetAtomListener((NestedDeviceChainSlotPresetNode)node,paramId,l);
   }

    @Override
   protected void removeAtomListener(com.drarovan.ramona.core.NodeView node, int paramId, ChangeListener l) {
      removePresetAtomListener((NestedDeviceChainSlotPresetNode)node,paramId,l);
   }

    @Override
   public void putAtom(com.drarovan.ramona.core.NodeView node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      putPresetAtom((NestedDeviceChainSlotPresetNode)node,paramId,value);
   }

    @Override
   public void setAtom(com.drarovan.ramona.core.NodeView node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      setPresetAtom((NestedDeviceChainSlotPresetNode)node,paramId,value);
   }

    @Override
   protected void assignAtom(com.drarovan.ramona.core.NodeView node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      assignPresetAtom((NestedDeviceChainSlotPresetNode)node,paramId,value);
   }

    @Override
   public com.drarovan.ramona.core.NodeView2 getAtom(com.drarovan.ramona.core.NodeView node, int paramId) {
      return getPresetAtom((NestedDeviceChainSlotPresetNode)node,paramId);
   }

    @Override
   protected com.drarovan.ramona.core.NodeView2 newInstance() {
      // Each call returns a new node made by newPresetNode.
      return newPresetNode();
   }

}
