/*
 * Read access to a document's change timestamp and its stored bytes.
 */
package com.drarovan.flt.document.core.master;

import java.io.ByteArrayOutputStream;

public interface DocumentModel
{
   long getTimestamp();

   /**
    * The document's bytes as last written, or null when it has none.
    */
   ByteArrayOutputStream getContent();
}
