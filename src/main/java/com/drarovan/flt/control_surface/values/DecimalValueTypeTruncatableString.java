/*
 * Holds a number with its scale and turns it into text only when toString is called, formatting
 * through UnitValueConverter with the unit label added.
 */
package com.drarovan.flt.control_surface.values;

import java.util.EnumSet;

import unnamed.DisplayValue;
import unnamed.FormatOption;
import unnamed.UnitValueConverter;
import unnamed.ValueScale;

/**
 * A number on a scale, shown as text with its unit.
 */
public class DecimalValueTypeTruncatableString implements DisplayValue {
  private final double value;
  private final ValueScale scale;

  public DecimalValueTypeTruncatableString(double value, ValueScale scale) {
    this.value = value;
    this.scale = scale;
  }

  @Override
  public String toString() {
    return UnitValueConverter.formatValue(scale, value, EnumSet.of(FormatOption.ADD_UNIT_LABEL));
  }
}
