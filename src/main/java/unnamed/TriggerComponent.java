/*
 * Holds a region and a content node given at construction; both fields are final, not checked for
 * null, and returned as given.
 */
package unnamed;

/**
 * A component that triggers over its region and shows its content.
 */
public class TriggerComponent implements Component {
    private final Object region;
    private final Node content;

    public TriggerComponent(Object region, Node content) {
        this.region = region;
        this.content = content;
    }

    public Object getRegion() {
        return region;
    }

    public Node getContent() {
        return content;
    }
}
