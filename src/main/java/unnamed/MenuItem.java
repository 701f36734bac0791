/*
 * The checkbox kind is fixed at construction. The public constructor makes a plain item with a
 * label and an action. createCheckbox leaves label, hint and action unset, so they must be filled
 * in through the setters before the item is shown or run.
 */
package unnamed;

/**
 * An item of a context menu: a label, a hint, what it does, and for a checkbox whether it is ticked.
 */
public class MenuItem
{
    private final boolean checkbox;
    private String label;
    private String hint;
    /**
     * Nothing here toggles this when run is called, so callers keep it current through
     * setSelected.
     */
    private boolean selected;
    private Runnable action;

    private MenuItem(boolean checkbox)
    {
        this.checkbox = checkbox;
    }

    public MenuItem(String label, Runnable action)
    {
        this(false);
        this.label = label;
        this.action = action;
    }

    public static MenuItem createCheckbox()
    {
        return new MenuItem(true);
    }

    public boolean isCheckbox()
    {
        return checkbox;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getHint()
    {
        return hint;
    }

    public void setHint(String hint)
    {
        this.hint = hint;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public void setAction(Runnable action)
    {
        this.action = action;
    }

    public void run()
    {
        action.run();
    }
}
