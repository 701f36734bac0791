/*
 * Its one method takes the menu and the two coordinates where it appears.
 */
package unnamed;

/**
 * Where the pointer is: what shows a context menu at a point of the editor.
 */
public interface PointerContext
{
    void showMenu(ContextMenu menu, double x, double y);
}
