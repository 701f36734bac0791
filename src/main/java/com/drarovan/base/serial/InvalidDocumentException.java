/*
 * The checked failure for a file that cannot be read. Both metadata exceptions extend it, so one
 * catch covers all three.
 */
package com.drarovan.base.serial;

/**
 * Thrown when a document cannot be read: it is damaged, or of a version this build does not open.
 */
public class InvalidDocumentException extends Exception {
    public InvalidDocumentException(String message) {
        super(message);
    }
}
