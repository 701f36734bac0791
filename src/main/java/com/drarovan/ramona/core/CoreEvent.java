/*
 * An event that carries only the object it came from.
 */
package com.drarovan.ramona.core;

public class CoreEvent {
    private final Object source;

    public CoreEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
