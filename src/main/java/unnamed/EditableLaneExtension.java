/*
 * A lane extension that groups edits by forwarding beginUpdate and endUpdate to the
 * TimelineContent it was built with, while subclasses supply the range editor.
 */
package unnamed;

/**
 * An extension that edits its lane; the edits between beginUpdate and endUpdate are one change.
 */
public abstract class EditableLaneExtension extends LaneExtension {
    protected final TimelineContent content;

    protected EditableLaneExtension(TimelineContent content) {
        this.content = content;
    }

    /**
     * Nothing is counted here; pairing and nesting follow TimelineContent.
     */
    public void beginUpdate() {
        content.beginUpdate();
    }

    public void endUpdate() {
        content.endUpdate();
    }

    public abstract RangeEditor getRangeEditor();
}
