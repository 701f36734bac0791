/*
 * Builds the program's frame: a canvas in the centre, a one-line status at the bottom and, once a
 * sample is opened, a sample editor at the top. The menus act on Application's singleton and its
 * current document, so opening, saving, undoing and inserting all go through it. The status line
 * is shared by file results, notices from AppContext and the status of insert sessions, and each
 * writer overwrites the last. CanvasView routes the mouse and paints the arranger, with the note
 * grid of the selected instrument track in its top-right corner.
 */
package com.drarovan.flt.app;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.SampleSource;
import com.drarovan.flt.file.format.FloatDocumentRelatedFileFormat;
import com.drarovan.flt.prefs.ControllersDialog;
import com.drarovan.flt.widget.core.timeline.MidiNoteGrid;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.samplefile.SampleFile;

import unnamed.ArrangerView;
import unnamed.ChangeEvent;
import unnamed.Color;
import unnamed.ContextInsertSession;
import unnamed.DeviceChainDestination;
import unnamed.LaneDestination;
import unnamed.MarkerTable;
import unnamed.Painter;
import unnamed.PlaybackOptions;
import unnamed.SampleChannel;
import unnamed.SampleMapper;
import unnamed.SampleRegion;
import unnamed.SampleRegionEditor;
import unnamed.TrackInfo;
import unnamed.ZoomPanel;

/**
 * The one window: a canvas, a menu bar and a status line.
 */
public class MainWindow extends JFrame
{
   private final JComponent mCanvas = new CanvasView();
   /**
    * A single space rather than empty text, so the label keeps the height of a line before any
    * message arrives.
    */
   private final JLabel mStatusLine = new JLabel(" ");
   private final JMenu mFileMenu = new JMenu("File");
   /**
    * The sample editor added last, or null before any; showSampleEditor takes it out before adding
    * the next.
    */
   private ZoomPanel mSampleEditor;

   public MainWindow()
   {
      super(Application.NAME);
      // Closing the window exits the JVM, which also runs the shutdown hook AppContext registers.
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      // pack() at the end sizes the frame around this preferred size plus the status line and the
      // menu bar.
      mCanvas.setPreferredSize(new Dimension(1000, 600));
      getContentPane().add(mCanvas, BorderLayout.CENTER);
      getContentPane().add(mStatusLine, BorderLayout.SOUTH);
      JMenuBar menuBar = new JMenuBar();
      JMenuItem newDocument = new JMenuItem("New");
      // setDocument cancels the insert sessions of the old document and moves the control surfaces
      // and the window to the new one.
      newDocument.addActionListener(e -> Application.getInstance().setDocument(Application.newDocument()));
      mFileMenu.add(newDocument);
      JMenuItem open = new JMenuItem("Open…");
      open.addActionListener(e -> chooseFile(false));
      mFileMenu.add(open);
      JMenuItem openSample = new JMenuItem("Open Sample…");
      openSample.addActionListener(e -> chooseSample());
      mFileMenu.add(openSample);
      JMenuItem saveAs = new JMenuItem("Save As…");
      saveAs.addActionListener(e -> chooseFile(true));
      mFileMenu.add(saveAs);
      JMenuItem quit = new JMenuItem("Quit");
      // Same end as closing the window: dispose, then exit with status 0.
      quit.addActionListener(e -> {
         dispose();
         System.exit(0);
      });
      mFileMenu.add(quit);
      menuBar.add(mFileMenu);
      // mCanvas is typed as JComponent, so the cast reaches the arranger the Edit menu needs.
      menuBar.add(createEditMenu((CanvasView) mCanvas));
      JMenu insert = new JMenu("Insert");
      JMenuItem device = new JMenuItem("Device Preset…");
      // Begins a device preset insert into the current document's device chain, with null for the
      // first argument.
      device.addActionListener(e -> ContextInsertSession.beginInsert(null, new DeviceChainDestination(Application.getInstance().getDocument())));
      insert.add(device);
      JMenuItem sample = new JMenuItem("Sample…");
      sample.addActionListener(e -> insertSample());
      insert.add(sample);
      menuBar.add(insert);
      JMenu preferences = new JMenu("Preferences");
      JMenuItem controllers = new JMenuItem("Controllers…");
      // A new dialog each time, owned by this frame and given the application.
      controllers.addActionListener(e -> new ControllersDialog(this, Application.getInstance()).setVisible(true));
      preferences.add(controllers);
      menuBar.add(preferences);
      setJMenuBar(menuBar);
      pack();
   }

   /**
    * Undo, then the arranger's actions; each repaints the canvas.
    */
   public static JMenu createEditMenu(CanvasView canvas)
   {
      JMenu edit = new JMenu("Edit");
      JMenuItem undo = new JMenuItem("Undo");
      // Each item repaints the canvas after acting, so a change to the document or the arranger
      // shows at once.
      undo.addActionListener(e -> {
         Application.getInstance().getDocument().undo();
         canvas.repaint();
      });
      edit.add(undo);
      // The actions are read once, when the menu is built, and appear in the order the map
      // iterates; actions added later get no item.
      canvas.getArranger().getConfig().getActions().forEach((name, action) -> {
         JMenuItem item = new JMenuItem(name);
         item.addActionListener(e -> {
            action.run();
            canvas.repaint();
         });
         edit.add(item);
      });
      return edit;
   }

   private void chooseFile(boolean save)
   {
      JFileChooser chooser = new JFileChooser();
      // A cancelled dialog returns without touching the status line.
      if ((save ? chooser.showSaveDialog(this) : chooser.showOpenDialog(this)) != JFileChooser.APPROVE_OPTION)
      {
         return;
      }
      File file = chooser.getSelectedFile();
      try
      {
         if (save)
         {
            // Saving writes the current document and reports the path in the status line.
            FloatDocumentRelatedFileFormat.getInstance().save(Application.getInstance().getDocument(), file);
            mStatusLine.setText("Saved " + file);
         }
         else
         {
            // Opening replaces the document through setDocument; showDocument then puts the
            // document's name in the status line.
            Application.getInstance().setDocument(FloatDocumentRelatedFileFormat.getInstance().open(file));
         }
      }
      catch (Exception e)
      {
         // Any exception from reading or writing ends here as one status line message and goes no
         // further.
         mStatusLine.setText("Could not " + (save ? "save " : "open ") + file + ": " + e.getMessage());
      }
   }

   /**
    * Opens a sound file into a sampler channel and shows the editor of its region above the canvas.
    */
   private void chooseSample()
   {
      JFileChooser chooser = new JFileChooser();
      if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
      {
         return;
      }
      try
      {
         // The file is read into a sample source with a new mapper, and a sampler channel built
         // with playback option true wraps it; the editor shows that channel's region.
         SampleSource sample = new SampleSource(SampleFile.read(chooser.getSelectedFile()), new SampleMapper());
         showSampleEditor(new SampleChannel(sample, new PlaybackOptions(true)).getRegion());
         mStatusLine.setText(chooser.getSelectedFile().getName());
      }
      catch (Exception e)
      {
         mStatusLine.setText("Could not open " + chooser.getSelectedFile() + ": " + e.getMessage());
      }
   }

   /**
    * Shows the editor of the region in place of the one shown before, until its sample is cleared.
    */
   public void showSampleEditor(SampleRegion region)
   {
      // One editor is shown at a time; the previous one is taken out first.
      if (mSampleEditor != null)
      {
         getContentPane().remove(mSampleEditor);
      }
      ZoomPanel editor = new ZoomPanel(SampleRegionEditor.create(region, new MarkerTable(), null, null, null));
      editor.setPreferredSize(new Dimension(1000, 200));
      getContentPane().add(editor, BorderLayout.NORTH);
      mSampleEditor = editor;
      // The listener captures this editor, not the field, so an event from an old region removes
      // only its own editor; removing a component that is already gone does nothing in Swing.
      region.addSampleListener(event -> {
         getContentPane().remove(editor);
         revalidate();
         repaint();
      });
      // revalidate lays the content pane out again after the change, and repaint shows the result.
      revalidate();
      repaint();
   }

   /**
    * Browses the folder the samplesDir property names (by default the home folder) for a sample
    * for the selected audio track, or else the first audio track.
    */
   private void insertSample()
   {
      ArrangerView arranger = ((CanvasView) mCanvas).getArranger();
      TrackInfo track = arranger.getSelectedTrack();
      // A selected instrument track, or no selection, falls back to the first audio track in the
      // document's order.
      if (track == null || track.isInstrument())
      {
         track = Application.getInstance().getDocument().getTracks().stream().filter(t -> !t.isInstrument()).findFirst().orElse(null);
      }
      // With no audio track at all, nothing happens.
      if (track != null)
      {
         File folder = new File(System.getProperty("samplesDir", System.getProperty("user.home")));
         ContextInsertSession.beginInsert(null, new LaneDestination(track, folder, arranger.getModel().getTimeScale()));
      }
   }

   public void showDocument(Document document)
   {
      mStatusLine.setText(document.getName());
      // An insert session's status; it is emptied when the session ends, which may have changed
      // the arranger.
      document.findStatusRef(this).addListener(event -> {
         // The event's value is the status text; an empty string puts the document's name back.
         String text = (String) ((ChangeEvent) event).getValue();
         mStatusLine.setText(text.isEmpty() ? document.getName() : text);
         mCanvas.repaint();
      });
      mCanvas.repaint();
   }

   /**
    * Paints through the project's canvas and a painter, whose batch of plain shapes paintCanvas()
    * flushes before it draws over them.
    * The canvas is the arranger, with the note grid of the selected instrument track at the right.
    */
   public static class CanvasView extends JComponent
   {
      /**
       * The note grid takes a fixed 440 by 216 box in the top-right corner; the arranger's width
       * shrinks by 440 while the grid is shown.
       */
      private static final double NOTE_GRID_WIDTH = 440;
      private static final double NOTE_GRID_HEIGHT = 216;
      private static final Color NOTE_GRID_BACKGROUND = new Color(0.1, 0.1, 0.1, 1);

      /**
       * Built from the application's appearance preferences when the window is made; getInstance()
       * makes an Application if none exists yet.
       */
      private final ArrangerView mArranger = new ArrangerView(new TimelineModel(Application.getInstance().getPreferences().getAppearance(), false));
      private MidiNoteGrid mNoteGrid;
      private TrackInfo mNoteGridTrack;

      public CanvasView()
      {
         MouseAdapter mouse = new MouseAdapter()
         {
            @Override
            public void mousePressed(MouseEvent e)
            {
               // Only presses reach the note grid, and only inside its box. Example: at width 1000
               // the grid starts at x 560, so a press at (600, 100) reaches the grid at (40, 100),
               // while one at (600, 300) goes to the arranger.
               if (getNoteGrid() != null && e.getX() >= noteGridLeft() && e.getY() < NOTE_GRID_HEIGHT)
               {
                  mNoteGrid.press(e.getX() - noteGridLeft(), e.getY(), NOTE_GRID_WIDTH, NOTE_GRID_HEIGHT);
                  return;
               }
               mArranger.mousePressed(e.getX(), e.getY());
               repaint();
            }

            @Override
            public void mouseDragged(MouseEvent e)
            {
               // Drags, releases and moves go to the arranger even inside the note grid's box, and
               // each one repaints.
               mArranger.mouseDragged(e.getX(), e.getY());
               repaint();
            }

            @Override
            public void mouseReleased(MouseEvent e)
            {
               mArranger.mouseReleased(e.getX(), e.getY());
               repaint();
            }

            @Override
            public void mouseMoved(MouseEvent e)
            {
               mArranger.mouseMoved(e.getX(), e.getY());
               repaint();
            }
         };
         addMouseListener(mouse);
         addMouseMotionListener(mouse);
      }

      public ArrangerView getArranger()
      {
         return mArranger;
      }

      /**
       * Measured from the right edge, so the grid follows the canvas as it is resized.
       */
      private double noteGridLeft()
      {
         return getWidth() - NOTE_GRID_WIDTH;
      }

      /**
       * The note grid of the selected track when it is an instrument track, else null.
       */
      private MidiNoteGrid getNoteGrid()
      {
         TrackInfo track = mArranger.getSelectedTrack();
         // No grid without a selected instrument track, nor for a track that is no longer in the
         // arranger's document, as after a document switch.
         if (track == null || !track.isInstrument() || !mArranger.getDocument().getTracks().contains(track))
         {
            return null;
         }
         // The grid is cached per track by identity; selecting another instrument track disposes
         // the old grid and makes one for the new track's index in the document.
         if (track != mNoteGridTrack)
         {
            if (mNoteGrid != null)
            {
               mNoteGrid.dispose();
            }
            mNoteGrid = MidiNoteGrid.create(Application.getInstance(), mArranger.getDocument().getTracks().indexOf(track));
            mNoteGridTrack = track;
         }
         return mNoteGrid;
      }

      @Override
      protected void paintComponent(Graphics graphics)
      {
         // A new context and painter are made for each paint call.
         GraphicsContext canvas = new GraphicsContext((Graphics2D) graphics, true);
         Painter painter = Painter.create(canvas, true);
         paintCanvas(canvas, painter);
      }

      /**
       * Where the parts of the program paint.
       */
      protected void paintCanvas(GraphicsContext canvas, Painter painter)
      {
         Document document = Application.getInstance().getDocument();
         // The arranger is moved to Application's current document before anything reads it, so
         // getNoteGrid checks tracks against the right document.
         if (document != mArranger.getDocument())
         {
            mArranger.setDocument(document);
         }
         MidiNoteGrid noteGrid = getNoteGrid();
         // Example: at width 1000 with a grid shown, the arranger paints 560 wide; without one,
         // the full 1000.
         double arrangerWidth = noteGrid != null ? noteGridLeft() : getWidth();
         mArranger.paintLanes(painter, arrangerWidth, getHeight());
         if (noteGrid != null)
         {
            // The grid's dark background fills the full height, though the grid itself paints only
            // 216 high.
            painter.fillRect(noteGridLeft(), 0, (float) NOTE_GRID_WIDTH, getHeight(), NOTE_GRID_BACKGROUND);
         }
         painter.flush();
         mArranger.paint(canvas, arrangerWidth, getHeight());
         if (noteGrid != null)
         {
            // The origin moves to the grid's left edge for its paint and back afterwards, so later
            // drawing keeps the canvas's own coordinates.
            canvas.translate(noteGridLeft(), 0);
            noteGrid.paint(canvas, NOTE_GRID_WIDTH, NOTE_GRID_HEIGHT);
            canvas.translate(-noteGridLeft(), 0);
         }
      }
   }

   public void showNotification(String text)
   {
      mStatusLine.setText(text);
   }

   public void withdrawNotification(String text)
   {
      // Blanks the line only if it still shows this text, so a newer message written since is left
      // in place; the blank is a space, as at start.
      if (mStatusLine.getText().equals(text))
      {
         mStatusLine.setText(" ");
      }
   }
}
