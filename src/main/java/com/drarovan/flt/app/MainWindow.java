package com.drarovan.flt.app;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.file.format.FloatDocumentRelatedFileFormat;
import com.drarovan.flt.prefs.ControllersDialog;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Painter;

/**
 * The one window: a canvas, a menu bar and a status line.
 */
public class MainWindow extends JFrame
{
   private final JComponent mCanvas = new CanvasView();
   private final JLabel mStatusLine = new JLabel(" ");
   private final JMenu mFileMenu = new JMenu("File");

   public MainWindow()
   {
      super(Application.NAME);
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      mCanvas.setPreferredSize(new Dimension(1000, 600));
      getContentPane().add(mCanvas, BorderLayout.CENTER);
      getContentPane().add(mStatusLine, BorderLayout.SOUTH);
      JMenuBar menuBar = new JMenuBar();
      JMenuItem newDocument = new JMenuItem("New");
      newDocument.addActionListener(e -> Application.getInstance().setDocument(Application.newDocument()));
      mFileMenu.add(newDocument);
      JMenuItem open = new JMenuItem("Open…");
      open.addActionListener(e -> chooseFile(false));
      mFileMenu.add(open);
      JMenuItem saveAs = new JMenuItem("Save As…");
      saveAs.addActionListener(e -> chooseFile(true));
      mFileMenu.add(saveAs);
      JMenuItem quit = new JMenuItem("Quit");
      quit.addActionListener(e -> {
         dispose();
         System.exit(0);
      });
      mFileMenu.add(quit);
      menuBar.add(mFileMenu);
      JMenu preferences = new JMenu("Preferences");
      JMenuItem controllers = new JMenuItem("Controllers…");
      controllers.addActionListener(e -> new ControllersDialog(this, Application.getInstance()).setVisible(true));
      preferences.add(controllers);
      menuBar.add(preferences);
      setJMenuBar(menuBar);
      pack();
   }

   private void chooseFile(boolean save)
   {
      JFileChooser chooser = new JFileChooser();
      if ((save ? chooser.showSaveDialog(this) : chooser.showOpenDialog(this)) != JFileChooser.APPROVE_OPTION)
      {
         return;
      }
      File file = chooser.getSelectedFile();
      try
      {
         if (save)
         {
            FloatDocumentRelatedFileFormat.getInstance().save(Application.getInstance().getDocument(), file);
            mStatusLine.setText("Saved " + file);
         }
         else
         {
            Application.getInstance().setDocument(FloatDocumentRelatedFileFormat.getInstance().open(file));
         }
      }
      catch (Exception e)
      {
         mStatusLine.setText("Could not " + (save ? "save " : "open ") + file + ": " + e.getMessage());
      }
   }

   public void showDocument(Document document)
   {
      mStatusLine.setText(document.getName());
   }

   /**
    * Paints through the project's canvas and a painter, which is flushed after paintCanvas().
    */
   public static class CanvasView extends JComponent
   {
      @Override
      protected void paintComponent(Graphics graphics)
      {
         GraphicsContext canvas = new GraphicsContext((Graphics2D) graphics, true);
         Painter painter = Painter.create(canvas, true);
         paintCanvas(canvas, painter);
         painter.flush();
      }

      /**
       * Where the parts of the program paint.
       */
      protected void paintCanvas(GraphicsContext canvas, Painter painter)
      {
      }
   }

   public void showNotification(String text)
   {
      mStatusLine.setText(text);
   }
}
