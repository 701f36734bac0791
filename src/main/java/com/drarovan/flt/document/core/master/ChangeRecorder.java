package com.drarovan.flt.document.core.master;

/**
 * Gathers the changes made between begin and end into one undo step.
 */
public interface ChangeRecorder {
    /**
     * With extendLast the changes join the last undo step instead of making a new one.
     */
    void begin(String description, boolean extendLast);

    /**
     * With cancel the gathered changes are undone instead of recorded.
     */
    void end(boolean cancel);
}
