/*
 * Immutable holder of one definition UUID; instances come only from create, because the
 * constructor is private.
 */
package com.drarovan.flt.prefs;

import java.util.UUID;

/**
 * A controller definition the user dealt with in person, so detection adds no slot for it by
 * itself.
 */
public class ControllerEntry {
    private final UUID uuid;

    private ControllerEntry(UUID uuid) {
        this.uuid = uuid;
    }

    public static ControllerEntry create(UUID uuid) {
        // Stores the argument unchecked, null included.
        return new ControllerEntry(uuid);
    }

    public UUID getUuid() {
        return uuid;
    }
}
