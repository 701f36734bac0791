/*
 * Describes an output atom type that adds two fields to OutputAtomBase: a destination ID string
 * and a sum atom. It also routes generic per-field reads, writes and listener calls to the
 * matching node members. Untyped entry points inherited from the base cast the node to
 * DeviceOutputCollectorAtomNode and forward to typed methods. Those methods switch on the field id
 * and hand unknown ids to the superclass implementation. Field descriptors are created lazily on
 * first access and kept in static fields.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

import unnamed.ProcessorAtom;
import unnamed.OutputAtomBase;
import unnamed.ChangeListener;
import unnamed.CacheStrength;
import unnamed.StringField;
import unnamed.AtomField;
import unnamed.AtomNode;

public class DeviceOutputCollectorAtom
   extends OutputAtomBase
{

   /**
    * Single shared descriptor; the lazily built fields below name it as their owner.
    */
   public static final DeviceOutputCollectorAtom INSTANCE = new DeviceOutputCollectorAtom();

   private DeviceOutputCollectorAtom() {
      // Registers under this key with type id 4289.
      super("device_output_collector_atom",4289);
   }

   /**
    * Lets subclasses register under their own key and id. They still share the static field
    * descriptors, which name INSTANCE as owner.
    */
   protected DeviceOutputCollectorAtom(String key,int id) {
      super(key,id);
   }

    @Override
   public void setUp() {
      // Takes over the field set and settings of the base output atom descriptor.
      inheritFrom(OutputAtomBase.INSTANCE);
   }

    @Override
   protected void collectFields(List fields) {
      // Inherited fields are collected first, so the two added fields come after them in the list.
      super.collectFields(fields);
      addField(getDestinationId(),fields);
      addField(getSumAtom(),fields);
   }
   
    @Override
   public void finishSetUp() {
      super.finishSetUp();
   }

    @Override
   public Class getInstanceClass() {
      return DeviceOutputCollectorAtomNode.class;
   }

    @Override
   public String getCategory() {
      return "device";
   }

   /**
    * Shared by every instance of this class; null until getDestinationId first runs.
    */
   private static StringField destinationIdParam = null;

   public StringField getDestinationId() {
      if (destinationIdParam == null) {
         // Id 9818 is the value the string switches below match on; the two must stay equal.
         destinationIdParam = new StringField("destination_ID",9818,INSTANCE,"OUT",null,0,Integer.MAX_VALUE,394);
      }
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(destinationIdParam != null));

      return destinationIdParam;
   }

   /**
    * Shared like destinationIdParam; created on the first getSumAtom call.
    */
   private static AtomField sumAtomParam = null;

   public AtomField getSumAtom() {
      if (sumAtomParam == null) {
         // Id 10532 matches the atom switch cases below. The field refers to
         // OutputAtomBase.INSTANCE and is held with strong caching.
         sumAtomParam = new AtomField("sum_atom",10532,INSTANCE,OutputAtomBase.INSTANCE,CacheStrength.STRONG,"sum_atom",true,395);
      }
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(sumAtomParam != null));

      return sumAtomParam;
   }

   /**
    * For id 9818 this writes the node field directly rather than calling setDestinationId. The
    * default branch calls the inherited assignString, not the override at the end of this class,
    * so unknown ids reach OutputAtomBase instead of looping back here.
    */
   protected void assignCollectorString(DeviceOutputCollectorAtomNode node, int paramId, String value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 9818: 
            node.destinationId = value;
            break;
         default: 
            super.assignString(node,paramId,value);
            break;
      }
   }

   /**
    * Example: id 9818 returns node.getDestinationId(). Any other id, such as one defined by
    * OutputAtomBase, is answered by the inherited getString.
    */
   public String getCollectorString(DeviceOutputCollectorAtomNode node, int paramId) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 9818: 
            return node.getDestinationId();
         default: 
            return super.getString(node,paramId);
      }
   }

   /**
    * Unlike assignCollectorString, this goes through the node's setter for id 9818.
    */
   public void setCollectorString(DeviceOutputCollectorAtomNode node, int paramId, String value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 9818: 
            node.setDestinationId(value);
            break;
         default: 
            super.setString(node,paramId,value);
            break;
      }
   }

   /**
    * Same routing as setCollectorString, but it calls the node's put method instead.
    */
   public void putCollectorString(DeviceOutputCollectorAtomNode node, int paramId, String value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 9818: 
            node.putDestinationId(value);
            break;
         default: 
            super.putString(node,paramId,value);
            break;
      }
   }

   /**
    * Listener registration for the destination id goes to the node; other ids go to the base.
    */
   public void addCollectorStringListener(DeviceOutputCollectorAtomNode node, int paramId, ChangeListener l) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 9818: 
            node.addDestinationIdListener(l);
            break;
         default: 
            super.addStringListener(node,paramId,l);
            break;
      }
   }

   public void removeCollectorStringListener(DeviceOutputCollectorAtomNode node, int paramId, ChangeListener l) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 9818: 
            node.removeDestinationIdListener(l);
            break;
         default: 
            super.removeStringListener(node,paramId,l);
            break;
      }
   }

   /**
    * Id 10532 stores the value into node.sum directly, and the cast throws if the value is not a
    * ProcessorAtom. Id 6194 is not handled here and goes to the inherited assignNodeAtom.
    */
   protected void assignCollectorAtom(DeviceOutputCollectorAtomNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 10532: 
            node.sum = ((ProcessorAtom)value);
            break;
         default: 
            super.assignNodeAtom(node,paramId,value);
            break;
      }
   }

   /**
    * Answers two ids itself: 6194 from the node's linked atom and 10532 from its sum. Any id
    * matching neither case falls out of the switch to the inherited getNodeAtom.
    */
   public com.drarovan.ramona.core.NodeView2 getCollectorAtom(DeviceOutputCollectorAtomNode node, int paramId) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 6194: 
            return node.getLinkedAtom();
         case 10532: 
            return node.getSum();
      }
      return super.getNodeAtom(node,paramId);
   }

   /**
    * Uses the node setters for both ids, unlike assignCollectorAtom, which writes node.sum
    * directly.
    */
   public void setCollectorAtom(DeviceOutputCollectorAtomNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 6194: 
            // The cast requires a LinkedAtom and throws otherwise. Null passes through it
            // unchanged.
            node.setLinkedAtom(((LinkedAtom)value));
            break;
         case 10532: 
            // The cast requires a ProcessorAtom and throws otherwise. Null passes through it
            // unchanged.
            node.setSum(((ProcessorAtom)value));
            break;
         default: 
            super.setNodeAtom(node,paramId,value);
            break;
      }
   }

   /**
    * Only the sum id is handled here; any other id, 6194 included, goes to the inherited
    * putNodeAtom.
    */
   public void putCollectorAtom(DeviceOutputCollectorAtomNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 10532: 
            node.putSum(((ProcessorAtom)value));
            break;
         default: 
            super.putNodeAtom(node,paramId,value);
            break;
      }
   }

   /**
    * Mirrors addCollectorAtomListener id for id.
    */
   protected void removeCollectorAtomListener(DeviceOutputCollectorAtomNode node, int paramId, ChangeListener l) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 6194: 
            node.removeLinkedAtomListener(l);
            break;
         case 10532: 
            node.removeSumListener(l);
            break;
         default: 
            super.removeNodeAtomListener(node,paramId,l);
            break;
      }
   }

   /**
    * Id 6194 registers on the node's linked atom and 10532 on its sum; other ids go to the
    * inherited addNodeAtomListener.
    */
   protected void addCollectorAtomListener(DeviceOutputCollectorAtomNode node, int paramId, ChangeListener l) {
      assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(node != null));
assert(com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(paramId != 0));

      switch (paramId) {
         case 6194: 
            node.addLinkedAtomListener(l);
            break;
         case 10532: 
            node.addSumListener(l);
            break;
         default: 
            super.addNodeAtomListener(node,paramId,l);
            break;
      }
   }

   // Base-class entry points, forwarded to the typed accessors above.

    @Override
   protected void addNodeAtomListener(AtomNode node, int paramId, ChangeListener l) {
      // The cast throws ClassCastException for any node that is not a
      // DeviceOutputCollectorAtomNode. Every override below has the same requirement.
      addCollectorAtomListener((DeviceOutputCollectorAtomNode)node,paramId,l);
   }

    @Override
   protected void removeNodeAtomListener(AtomNode node, int paramId, ChangeListener l) {
      removeCollectorAtomListener((DeviceOutputCollectorAtomNode)node,paramId,l);
   }

    @Override
   public void putNodeAtom(AtomNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      putCollectorAtom((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    @Override
   public void setNodeAtom(AtomNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      setCollectorAtom((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    @Override
   public com.drarovan.ramona.core.NodeView2 getNodeAtom(AtomNode node, int paramId) {
      return getCollectorAtom((DeviceOutputCollectorAtomNode)node,paramId);
   }

    @Override
   protected void assignNodeAtom(AtomNode node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      assignCollectorAtom((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    /**
     * NodeView entry points route to the same typed methods as the AtomNode ones above, so both
     * paths behave alike for a given id.
     */
    @Override
   protected void addAtomListener(com.drarovan.ramona.core.NodeView node, int paramId, ChangeListener l) {
      addCollectorAtomListener((DeviceOutputCollectorAtomNode)node,paramId,l);
   }

    @Override
   protected void removeAtomListener(com.drarovan.ramona.core.NodeView node, int paramId, ChangeListener l) {
      removeCollectorAtomListener((DeviceOutputCollectorAtomNode)node,paramId,l);
   }

    @Override
   public void putAtom(com.drarovan.ramona.core.NodeView node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      putCollectorAtom((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    @Override
   public void setAtom(com.drarovan.ramona.core.NodeView node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      setCollectorAtom((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    @Override
   protected void assignAtom(com.drarovan.ramona.core.NodeView node, int paramId, com.drarovan.ramona.core.NodeView2 value) {
      // Assignment from the base reaches assignCollectorAtom, so the linked-atom id 6194 is passed
      // on to the inherited assignNodeAtom.
      assignCollectorAtom((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    @Override
   public com.drarovan.ramona.core.NodeView2 getAtom(com.drarovan.ramona.core.NodeView node, int paramId) {
      return getCollectorAtom((DeviceOutputCollectorAtomNode)node,paramId);
   }

    /**
     * String calls from the base arrive here and are dispatched on id 9818 by the typed string
     * methods.
     */
    @Override
   public void removeStringListener(com.drarovan.ramona.core.NodeView node, int paramId, ChangeListener l) {
      removeCollectorStringListener((DeviceOutputCollectorAtomNode)node,paramId,l);
   }

    @Override
   public void addStringListener(com.drarovan.ramona.core.NodeView node, int paramId, ChangeListener l) {
      addCollectorStringListener((DeviceOutputCollectorAtomNode)node,paramId,l);
   }

    @Override
   public void putString(com.drarovan.ramona.core.NodeView node, int paramId, String value) {
      putCollectorString((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    @Override
   public void setString(com.drarovan.ramona.core.NodeView node, int paramId, String value) {
      setCollectorString((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    @Override
   protected void assignString(com.drarovan.ramona.core.NodeView node, int paramId, String value) {
      assignCollectorString((DeviceOutputCollectorAtomNode)node,paramId,value);
   }

    @Override
   public String getString(com.drarovan.ramona.core.NodeView node, int paramId) {
      return getCollectorString((DeviceOutputCollectorAtomNode)node,paramId);
   }
}
