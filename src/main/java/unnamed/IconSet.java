/*
 * The factory method returns a fresh icon set; the class holds no data.
 */
package unnamed;

public class IconSet {

    public static IconSet create() {
        return new IconSet();
    }
}
