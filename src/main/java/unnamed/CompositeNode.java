/*
 * A node holding an ordered list of child nodes and a region, which stays null until setRegion is
 * called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node made of child nodes, over a region.
 */
public class CompositeNode extends Node {
    private final Children children = new Children();
    private Region region;

    public static CompositeNode create() {
        return new CompositeNode();
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Children getChildren() {
        return children;
    }

    /**
     * Ordered child list offering only size, get by position and insertion.
     */
    public static final class Children {
        private final List<Node> nodes = new ArrayList<>();

        public int size() {
            return nodes.size();
        }

        public Node get(int index) {
            return nodes.get(index);
        }

        /**
         * Shifts later children up one place; index may run from 0 to size(), otherwise
         * IndexOutOfBoundsException.
         */
        public void insert(int index, Node node) {
            nodes.add(index, node);
        }
    }
}
