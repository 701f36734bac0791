/*
 * Describes the two built-in device kinds, each with a factory for new nodes, and adds one object
 * setting with the id VALUE to the inherited settings. Reading and writing that setting branch on
 * the node's class. A NoteMergeDevice exposes its input count, and any other node is treated as a
 * DoubleValueDevice and exposes its number.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;
import java.util.function.Supplier;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

import unnamed.ChannelSource;
import unnamed.DeviceModel;
import unnamed.ObjectSetting;

/**
 * The type of a device the program makes by its factory, registered under the name of the
 * device's class. A file keeps the device's kind (the type) and the one value it holds: a note
 * merge device's input count, a value device's number.
 */
public class BuiltInDeviceType extends ChannelSource
{
   public static final BuiltInDeviceType NOTE_MERGE = new BuiltInDeviceType("NoteMergeDevice", 9412, NoteMergeDevice::create);
   public static final BuiltInDeviceType DOUBLE_VALUE = new BuiltInDeviceType("DoubleValueDevice", 9413, () -> DoubleValueDevice.ofValue(0));
   /**
    * The setting id of the single value; any other id goes to the superclass.
    */
   private static final int VALUE = 1;

   private final Supplier<DeviceModel> mFactory;

   private BuiltInDeviceType(String name, int id, Supplier<DeviceModel> factory)
   {
      super(name, id);
      mFactory = factory;
   }

   @Override
   protected void addSettings(List list)
   {
      super.addSettings(list);
      addSetting(new ObjectSetting("value", VALUE, this, 0), list);
   }

   @Override
   protected NodeView2 createNode()
   {
      // Each call runs the factory, so every node is new; a DOUBLE_VALUE node starts at value 0.
      return mFactory.get();
   }

   @Override
   public Object getObjectValue(NodeView node, int id)
   {
      if (id != VALUE)
      {
         return super.getObjectValue(node, id);
      }
      if (node instanceof NoteMergeDevice merge)
      {
         return merge.getInputCount();
      }
      // Any node that is not a NoteMergeDevice is cast to DoubleValueDevice, so a node of another
      // class fails here with a ClassCastException.
      return ((DoubleValueDevice) node).getDoubleValue();
   }

   /**
    * The null default leaves a new device's value; a value device's state is made again from its
    * number.
    */
   @Override
   protected void setObjectField(NodeView node, int id, Object value)
   {
      if (id != VALUE)
      {
         super.setObjectField(node, id, value);
      }
      else if (value != null && node instanceof NoteMergeDevice merge)
      {
         merge.setInputCount((Integer) value);
      }
      else if (value != null)
      {
         DoubleValueDevice device = (DoubleValueDevice) node;
         // initValue comes before initState so that the state is built from the new number.
         device.initValue((Double) value);
         device.initState();
      }
   }
}
