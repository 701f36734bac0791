package unnamed;

/**
 * Record pairing a font family with a size, usable wherever a FontSpec is expected.
 */
public record TextFont(String family, float size) implements FontSpec {
}
