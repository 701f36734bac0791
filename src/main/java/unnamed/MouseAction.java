/*
 * Pairs fixed text with a consumer. perform hands the click straight to that consumer, so the
 * action alone decides what the event does.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * What a click does, with the text that describes it.
 */
public class MouseAction
{
    private final String description;
    private final Consumer<ClickEvent> action;

    public MouseAction(String description, Consumer<ClickEvent> action)
    {
        this.description = description;
        this.action = action;
    }

    public String getDescription()
    {
        return description;
    }

    public void perform(ClickEvent click)
    {
        action.accept(click);
    }
}
