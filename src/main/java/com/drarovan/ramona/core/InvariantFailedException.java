/*
 * Checked exception whose message describes the check that failed.
 */
package com.drarovan.ramona.core;

/**
 * Thrown when a check of an object's invariants finds one broken.
 */
public class InvariantFailedException extends Exception {
    public InvariantFailedException(String message) {
        super(message);
    }
}
