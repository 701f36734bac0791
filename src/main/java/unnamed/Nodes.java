/*
 * A static factory for nodes. literal wraps a string in a Literal that keeps the text unchanged
 * and returns it from getText.
 */
package unnamed;

public final class Nodes {
    private Nodes() {
    }

    public static Node literal(String text) {
        return new Literal(text);
    }

    /**
     * A node that stands for its text as it is.
     */
    public static final class Literal extends Node {
        private final String text;

        Literal(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
