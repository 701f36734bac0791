package com.drarovan.flt.app;

import javax.swing.SwingUtilities;

import unnamed.Log;

/**
 * The program's start: one Application, its main window on Swing's event dispatch thread.
 */
public class Application
{
   public static final String NAME = "Acme Sequencer";

   private static Application sInstance;

   private MainWindow mMainWindow;

   public static Application getInstance()
   {
      return sInstance;
   }

   public static void main(String[] args)
   {
      sInstance = new Application();
      Log.DEFAULT.log(NAME + " starting");
      SwingUtilities.invokeLater(() -> sInstance.openMainWindow());
   }

   private void openMainWindow()
   {
      mMainWindow = new MainWindow();
      mMainWindow.setVisible(true);
   }

   public boolean isEventDispatchThread()
   {
      return SwingUtilities.isEventDispatchThread();
   }
}
