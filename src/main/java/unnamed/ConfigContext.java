/*
 * Lets actions read and replace one shared time selection.
 */
package unnamed;

/**
 * What a tool's actions work on: the current time selection, null when there is none.
 */
public interface ConfigContext {
    TimeSelection getSelection();

    void setSelection(TimeSelection selection);
}
