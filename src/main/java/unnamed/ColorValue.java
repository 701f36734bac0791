package unnamed;

/**
 * A colour a widget refers to; DEFAULT stands for the theme's own colour.
 */
public enum ColorValue implements NodeRef {
	DEFAULT
}
