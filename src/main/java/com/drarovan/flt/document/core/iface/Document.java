package com.drarovan.flt.document.core.iface;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import com.drarovan.flt.document.core.master.DocumentModel;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.ramona.core.NodeView;

import unnamed.DeviceModel;
import unnamed.DocumentDisplaySettings;
import unnamed.ObservableValue;

/**
 * A document: its nodes, in order, and the undo steps of their recorded changes.
 */
public class Document implements DocumentModel, MasterDocument
{
   private final List<NodeView> mNodes = new ArrayList<>();
   private final Deque<Runnable> mUndo = new ArrayDeque<>();
   private final String mName;
   private long mTimestamp = System.currentTimeMillis();
   private ByteArrayOutputStream mContent;
   private final DocumentDisplaySettings mDisplaySettings = new DocumentDisplaySettings();
   private final ObservableValue<DeviceModel> mCursorDevice = new ObservableValue<>(null);

   public Document(String name)
   {
      mName = name;
   }

   public String getName()
   {
      return mName;
   }

   public void addNode(NodeView node)
   {
      node.setDocument(this);
      mNodes.add(node);
      if (node instanceof DeviceModel device && mCursorDevice.get() == null)
      {
         mCursorDevice.set(device);
      }
   }

   public List<NodeView> getNodes()
   {
      return Collections.unmodifiableList(mNodes);
   }

   @Override
   public void recordChange(Runnable undo)
   {
      mUndo.push(undo);
      mTimestamp = System.currentTimeMillis();
   }

   /**
    * Undoes the last recorded change; false when there is none.
    */
   public boolean undo()
   {
      if (mUndo.isEmpty())
      {
         return false;
      }
      mUndo.pop().run();
      mTimestamp = System.currentTimeMillis();
      return true;
   }

   @Override
   public long getTimestamp()
   {
      return mTimestamp;
   }

   @Override
   public ByteArrayOutputStream getContent()
   {
      return mContent;
   }

   /**
    * The bytes last written to or read from the document's file.
    */
   public void setContent(ByteArrayOutputStream content)
   {
      mContent = content;
   }

   public DocumentDisplaySettings getDisplaySettings()
   {
      return mDisplaySettings;
   }

   /**
    * The device the editor shows; a new document's is its first device.
    */
   public ObservableValue<DeviceModel> getCursorDevice()
   {
      return mCursorDevice;
   }
}
