/*
 * Decides for each timeline content whether a visit includes it.
 */
package unnamed;

/**
 * Picks the contents a visit goes to.
 */
public interface ContentFilter {
    boolean accepts(TimelineContent content);
}
