/*
 * Named formatting choices; the enum declares the four constants and no data.
 */
package unnamed;

public enum FormatOption {
    LIMITED_LENGTH,
    ADD_UNIT_LABEL,
    IS_AXIS_LABEL,
    ALLOW_UNICODE
}
