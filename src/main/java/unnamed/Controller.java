/*
 * Shows a session driver's view under a title, and hides it again.
 */
package unnamed;

/**
 * Where a session driver shows the view of its session.
 */
public interface Controller {
   void show(ViewHandle view, String title);

   void hide(ViewHandle view);
}
