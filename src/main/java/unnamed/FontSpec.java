/*
 * Two read-only accessors: implementations supply the family name and a float size.
 */
package unnamed;

/**
 * A font asked for by family and size.
 */
public interface FontSpec {
    String family();

    float size();
}
