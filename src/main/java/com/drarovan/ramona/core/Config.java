/*
 * Collects named actions in a LinkedHashMap, and callers get the live map rather than a copy.
 */
package com.drarovan.ramona.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The actions a tool offers, by name, in the order added.
 */
public class Config {
    private final Map<String, Runnable> actions = new LinkedHashMap<>();

    public void addAction(String name, Runnable action) {
        // A repeated name replaces its action but keeps the name's first position.
        actions.put(name, action);
    }

    public Map<String, Runnable> getActions() {
        return actions;
    }
}
