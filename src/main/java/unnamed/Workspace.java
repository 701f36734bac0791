/*
 * Keeps one browser per kind in a map: putBrowser replaces whatever was stored for that kind, and
 * getBrowser returns null for a kind never put.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * What the program keeps between insert sessions: a browser for each kind of place inserted into.
 */
public class Workspace {
   private final Map<String, Browser> browsers = new HashMap<>();

   public Browser getBrowser(String kind) {
      return this.browsers.get(kind);
   }

   public void putBrowser(String kind, Browser browser) {
      this.browsers.put(kind, browser);
   }
}
