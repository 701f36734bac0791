/*
 * Implementers take a new scroll offset and report their viewport length.
 */
package unnamed;

/**
 * What scrolls a view along one axis, in pixels of its content.
 */
public interface Scroller
{
    void setOffset(long offset);

    long getViewportLength();
}
