package com.drarovan.flt.app;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The one window: a canvas, a menu bar and a status line.
 */
public class MainWindow extends JFrame
{
   private final JComponent mCanvas = new JComponent()
   {
   };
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
      JMenuItem quit = new JMenuItem("Quit");
      quit.addActionListener(e -> {
         dispose();
         System.exit(0);
      });
      mFileMenu.add(quit);
      menuBar.add(mFileMenu);
      setJMenuBar(menuBar);
      pack();
   }

   public void showDocument(Document document)
   {
      mStatusLine.setText(document.getName());
   }

   public void showNotification(String text)
   {
      mStatusLine.setText(text);
   }
}
