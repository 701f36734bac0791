/*
 * Paints a fresh document's canvas view into two 300x200 images, one behind the window graphics
 * and one behind the painter batch. It then checks that the lane colour lands at (150, 20) only in
 * the batch image. Painting runs on the event thread through invokeAndWait after the types are
 * registered.
 */
package com.drarovan.flt.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import com.drarovan.graphics.GraphicsContext;

import unnamed.Color;
import unnamed.Painter;

class CanvasViewTest
{
   @Test
   void theLanesAreDrawnFromThePaintersBatch() throws Exception
   {
      Application.registerTypes();
      BufferedImage window = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
      BufferedImage batch = new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB);
      SwingUtilities.invokeAndWait(() -> {
         Application.getInstance().setDocument(Application.newDocument());
         MainWindow.CanvasView view = new MainWindow.CanvasView();
         view.setSize(300, 200);
         view.paintCanvas(new GraphicsContext(window.createGraphics(), true), Painter.create(new GraphicsContext(batch.createGraphics(), true), true));
      });
      // The expected pixel is the packed ARGB int of an opaque grey with every channel at 0.2.
      int lane = new Color(0.2, 0.2, 0.2, 1).toPackedInt();
      assertEquals(lane, batch.getRGB(150, 20));
      assertNotEquals(lane, window.getRGB(150, 20));
   }
}
