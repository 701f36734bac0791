/*
 * Two constants; ParameterIds keeps one in an automation parameter's field 6.
 */
package unnamed;

/**
 * How a parameter's range is given: from its minimum, or stretched to an extended range.
 */
public enum RangeMode {
	MIN,
	EXTENDED
}
