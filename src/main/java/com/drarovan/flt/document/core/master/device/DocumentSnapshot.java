/*
 * Captures a document's timestamp and content bytes once, at construction, next to its file and
 * name. data is null when the document has no content, and name is the only field that can be
 * reassigned later.
 */
package com.drarovan.flt.document.core.master.device;

import java.io.File;

/**
 * Holds a document together with its file, name, timestamp and byte data.
 */
class DocumentSnapshot {
   
   final com.drarovan.flt.document.core.master.DocumentModel document; 
   final File file;
   String name;
   final long timestamp;
   final byte[] data;
    
   public DocumentSnapshot(com.drarovan.flt.document.core.master.DocumentModel document, File file, String name) {
      this.document = document;
      this.file = file;
      this.name = name;
      this.timestamp = document.getTimestamp();
      this.data = document.getContent() != null ? document.getContent().toByteArray() : null;
   }
   
}
