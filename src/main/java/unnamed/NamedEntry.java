/*
 * A subclass fills the entry in through the protected setters, then marks it finished with
 * complete. getState turns true only once complete has run and a name is set; text and format stay
 * optional.
 */
package unnamed;

/**
 * An entry with a name and a text in a format; its state holds once it is complete.
 */
public class NamedEntry
{
    private String name;
    private String text;
    private TextFormat format;
    private boolean complete;

    protected NamedEntry() {
    }

    protected void setName(final String name) {
        this.name = name;
    }

    protected void setText(final String text, final TextFormat format) {
        this.text = text;
        this.format = format;
    }

    protected void complete() {
        complete = true;
    }

    public boolean getState() {
        return complete && name != null;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
