/*
 * Record whose toString returns only the name, which the default JList renderer then shows.
 * getLocation simply mirrors the location accessor.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;

/**
 * An entry a browser lists: its name, the location it lies in, the location it opens (null for an
 * entry that is inserted, not opened) and what it inserts.
 */
public record BrowserItem(String name, FileLocation location, FileLocation opens, Object content) {

   public FileLocation getLocation() {
      return location;
   }

   @Override
   public String toString() {
      return name;
   }
}
