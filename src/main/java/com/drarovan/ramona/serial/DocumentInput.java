package com.drarovan.ramona.serial;

/**
 * The input an object of a document is read from.
 */
public interface DocumentInput extends DocumentReader {
}
