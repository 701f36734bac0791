/*
 * Mutable holder for one string value; whatever is passed, null included, is stored as given.
 */
package unnamed;

/**
 * The value of one of a controller's settings.
 */
public class SettingValue {
    private String value;

    public SettingValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
