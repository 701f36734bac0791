package com.drarovan.ramona.serial;

import java.util.Map;

import com.drarovan.base.serial.InvalidDocumentException;

/**
 * Reads the stored state of one object of a document.
 */
public interface DocumentReader {
  /**
   * The object's stored field values, by field id.
   */
  Map<Integer, Object> readFields() throws InvalidDocumentException;
}
