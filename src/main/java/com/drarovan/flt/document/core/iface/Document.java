/*
 * Holds a document's nodes and tracks and keeps undo as a stack of runnables. Every change is
 * recorded as the runnable that reverses it. Between begin and end these runnables are collected
 * instead of pushed, and the outermost end turns them into one step that reverses them newest
 * first. undo pops and runs the newest step. The timestamp moves whenever a step is pushed or
 * undone, so it marks the last change to the undo history.
 */
package com.drarovan.flt.document.core.iface;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.flt.app.Application;

import com.drarovan.flt.document.core.master.ChangeRecorder;
import com.drarovan.flt.document.core.master.DocumentModel;
import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.ramona.core.NodeView;

import unnamed.DeviceModel;
import unnamed.DocumentDisplaySettings;
import unnamed.NoteModel;
import unnamed.ObservableValue;
import unnamed.StatusRef;
import unnamed.TrackInfo;

/**
 * A document: its nodes, in order, its tracks, and the undo steps of their recorded changes.
 */
public class Document implements DocumentModel, MasterDocument, ChangeRecorder
{
   private final List<NodeView> mNodes = new ArrayList<>();
   /**
    * The newest step is on top; push and pop both work at the head.
    */
   private final Deque<Runnable> mUndo = new ArrayDeque<>();
   private final String mName;
   private long mTimestamp = System.currentTimeMillis();
   private ByteArrayOutputStream mContent;
   private final DocumentDisplaySettings mDisplaySettings = new DocumentDisplaySettings();
   private final ObservableValue<DeviceModel> mCursorDevice = new ObservableValue<>(null);
   private final List<TrackInfo> mTracks = new ArrayList<>();
   private final NoteModel mNoteModel = new NoteModel(this);
   /**
    * Non-null only between the outermost begin and its end; recordChange uses this to decide
    * whether to collect a change or push it.
    */
   private List<Runnable> mGathered;
   private int mGatherDepth;
   private boolean mExtendLast;
   private final Map<Window, StatusRef> mStatusRefs = new HashMap<>();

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
      // Only addNode sets the cursor device, and only while none is set. For example, adding
      // device A and then device B leaves A as the cursor device.
      if (node instanceof DeviceModel device && mCursorDevice.get() == null)
      {
         mCursorDevice.set(device);
      }
   }

   /**
    * Puts the node at the index, as a change that can be undone.
    */
   public void insertNode(int index, NodeView node)
   {
      node.setDocument(this);
      mNodes.add(index, node);
      // The undo runnable removes the first element equal to the node, wherever it has moved
      // since.
      recordChange(() -> mNodes.remove(node));
   }

   public List<NodeView> getNodes()
   {
      // An unmodifiable view backed by the list: later additions show through it, but callers
      // cannot change it.
      return Collections.unmodifiableList(mNodes);
   }

   /**
    * The arranger's tracks; a track's segment timeline is attached to it while it is here.
    */
   public void addTrack(TrackInfo track)
   {
      track.setDocument(this);
      mTracks.add(track);
      track.getContent().getSegmentTimeline().attach(track, false);
   }

   public List<TrackInfo> getTracks()
   {
      return Collections.unmodifiableList(mTracks);
   }

   @Override
   public NoteModel getNoteModel()
   {
      return mNoteModel;
   }

   @Override
   public void recordChange(Runnable undo)
   {
      if (mGathered != null)
      {
         mGathered.add(undo);
         return;
      }
      mUndo.push(undo);
      mTimestamp = System.currentTimeMillis();
   }

   /**
    * Changes until the matching end are gathered into one undo step; begins may nest.
    */
   @Override
   public void begin(String description, boolean extendLast)
   {
      // Only the outermost begin starts a new list and takes its extendLast flag; the description,
      // and the flags of nested calls, are not used.
      if (mGatherDepth++ == 0)
      {
         mGathered = new ArrayList<>();
         mExtendLast = extendLast;
      }
   }

   @Override
   public void end(boolean cancel)
   {
      // Each end must follow a begin. Inner ends only lower the depth.
      if (--mGatherDepth > 0)
      {
         return;
      }
      List<Runnable> gathered = mGathered;
      mGathered = null;
      // Runs the gathered undos newest first; changes a, b, c are reversed as c, b, a.
      Runnable step = () -> {
         for (int i = gathered.size() - 1; i >= 0; i--)
         {
            gathered.get(i).run();
         }
      };
      if (cancel)
      {
         // Cancel reverses the gathered changes at once and records nothing.
         step.run();
      }
      else if (!gathered.isEmpty())
      {
         // With extendLast, the previous step is taken off the stack and run after the new ones,
         // so a single undo reverses both. An empty gathering records nothing and leaves the
         // previous step in place.
         Runnable last = mExtendLast && !mUndo.isEmpty() ? mUndo.pop() : () -> {};
         // mGathered is null again here, so this call pushes the step and updates the timestamp.
         recordChange(() -> {
            step.run();
            last.run();
         });
      }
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
    * A document is open while it is the application's.
    */
   public boolean isOpen()
   {
      return Application.getInstance().getDocument() == this;
   }

   /**
    * The document's status text in the window, which may be none.
    */
   public StatusRef findStatusRef(Window window)
   {
      // The first call for a window creates its StatusRef; later calls return that same one.
      return mStatusRefs.computeIfAbsent(window, key -> new StatusRef());
   }

   /**
    * The device the editor shows; a new document's is its first device.
    */
   public ObservableValue<DeviceModel> getCursorDevice()
   {
      return mCursorDevice;
   }
}
