/*
 * Converts control values between a curve's scale, a shared linear scale and a row's display
 * units, and parses and formats the text for them. Parsing reads a number, fraction, ratio or note
 * name plus an optional unit, takes it to linear through rowToLinear and then into the curve with
 * fromLinear. Formatting goes the other way through toLinear and linearToRow and picks unit and
 * precision per row. resampleWithSmoothing reuses the semitone row to lay an array out on a pitch
 * scale.
 */
package unnamed;

import com.drarovan.base.sound.InvalidMIDIPitchNameException;
import com.drarovan.base.sound.PitchNames;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.EnumSet;
import java.util.Locale;

public class UnitValueConverter {
    public static double parseValue(String value, CurveType curve, Row row) throws ValueParseException {
        // A zero-width match at index 0 yields no empty leading piece, so a leading sign stays
        // with the number: "-6dB" gives "-6" and "dB", "1:4" gives "1" and ":4", and "Infinity:1"
        // gives "I" and "nfinity:1".
        String[] parts = value.split("(?=[^0-9.,∞/ ])", 2); // splits before the first character that cannot be part of the number
        String valueUnitless = parts[0];
        String unit = parts.length >= 2 ? parts[1] : null;
        double valueInRow = 0;

        // unitsRow starts as the control's own row, so a bare number is read in the control's
        // units; a fraction or a recognized unit below replaces it.
        Row unitsRow = row;
        try {
            String normalized = valueUnitless
                    .replace(',', '.')
                    .replace('−', '-')
                    .replace("∞", "Infinity");
            // A fraction such as "3/4" gives 0.75 as a plain number (Row.NONE), unless a unit
            // below sets a row again.
            if (normalized.contains("/")) {
                String[] fraction = normalized.split("/", 2);
                if (fraction.length == 2) {
                    valueInRow = NumberParser.parseDouble(fraction[0]) / NumberParser.parseDouble(fraction[1]);
                    unitsRow = Row.NONE;
                } else throw new ValueParseException(0, "Fraction needs to contain a single slash");
            } else valueInRow = NumberParser.parseDouble(normalized);
        } catch (ValueParseException parseError) {
            // try parsing note names
            if (row == Row.HERTZ) {
                // For Hz rows the whole input, unit included, is retried as a note name giving its
                // frequency; if that also fails, the number error is rethrown.
                try {
                    valueInRow = PitchNames.parseFrequency(value);
                } catch (InvalidMIDIPitchNameException invalidName) {
                    throw parseError;
                }
            } else if (row == Row.SEMITONES) {
                // For semitone rows the whole input is retried as a note name giving its MIDI
                // pitch.
                try {
                    valueInRow = PitchNames.parseMidiPitch(value);
                } catch (InvalidMIDIPitchNameException invalidName) {
                    throw parseError;
                }
            } else if (row != Row.RATIO_INVERTED) throw parseError; // only "Infinity:1" goes on without a number
        }

        // Scales the number into the row's base unit, e.g. 1000 for kHz.
        double multiplier = 1;

        // An unrecognized unit matches no branch and leaves the row and multiplier unchanged.
        if (unit != null) {
            // Ratio text comes as "1:x" or "x:1", and substring(1) drops the colon. In a RATIO row
            // "1:4" becomes 1 - 1/4 = 0.75 and "4:1" becomes 1 - 4 = -3; formatValue turns these
            // back into "1:4.00" and "4.00:1".
            if (row == Row.RATIO) {
                unitsRow = row;
                unit = unit.substring(1);
                if (value.equalsIgnoreCase("1:1"))
                    valueInRow = 0;
                else if (unit.equalsIgnoreCase("infinity"))
                    valueInRow = 1;
                else if (valueUnitless.equals("1")) {
                    valueInRow = 1 - 1 / NumberParser.parseDouble(unit);
                } else {
                    assert DebugAssert.check(unit.equalsIgnoreCase("1"));
                    valueInRow = 1 - valueInRow;
                }
            } else if (row == Row.RATIO_INVERTED) {
                // The inverted row swaps the sides: "4:1" gives 1 - 1/4 = 0.75 and "1:4" gives 1 -
                // 4 = -3. "Infinity:1" gets here with its number part unparsed and is matched on
                // the whole text.
                unitsRow = row;
                unit = unit.substring(1);
                if (value.equalsIgnoreCase("1:1"))
                    valueInRow = 0;
                else if (value.equalsIgnoreCase("1:Infinity"))
                    valueInRow = -Double.MAX_VALUE;
                else if (value.equalsIgnoreCase("Infinity:1"))
                    valueInRow = 1;
                else if (unit.equals("1")) {
                    valueInRow = 1 - 1 / valueInRow;
                } else {
                    assert DebugAssert.check(valueUnitless.equalsIgnoreCase("1"));
                    valueInRow = 1 - NumberParser.parseDouble(unit);
                }
            } else if (unit.equalsIgnoreCase("hz")) unitsRow = Row.HERTZ;
            else if (unit.equalsIgnoreCase("khz")) {
                unitsRow = Row.HERTZ;
                multiplier = 1000;
            } else if (unit.equalsIgnoreCase("s")) unitsRow = Row.SECONDS;
            else if (unit.equalsIgnoreCase("ms")) {
                unitsRow = Row.SECONDS;
                multiplier = 1 / 1000.0;
            } else if (unit.equalsIgnoreCase("st")) {
                // In a MODULE_SEMITONES row "st" and "oct" keep that row, so "1oct" gives 12 and
                // then 12 / 120 = 0.1 linear; other rows switch to relative semitones.
                if (unitsRow != Row.MODULE_SEMITONES) unitsRow = Row.SEMITONES_RELATIVE;
            } else if (unit.equalsIgnoreCase("oct")) {
                if (unitsRow != Row.MODULE_SEMITONES) unitsRow = Row.SEMITONES_RELATIVE;
                multiplier = 12;
            } else if (unit.equalsIgnoreCase("db")) unitsRow = Row.DECIBEL;
            else if (unit.equalsIgnoreCase("%")) unitsRow = Row.PERCENT;
            else if (unit.equalsIgnoreCase("bpm")) unitsRow = Row.BPM;
            else if (unit.equalsIgnoreCase("beats")) unitsRow = Row.BEAT_TIME;
            else if (unit.equalsIgnoreCase("bars")) {
                unitsRow = Row.BEAT_TIME;
                multiplier = 4;
            } else if (unit.equalsIgnoreCase("k")) multiplier = 1000;
            else if (unit.equalsIgnoreCase("m")) multiplier = row == Row.METER ? 1 : 1 / 1000.0;
            else if (unit.equalsIgnoreCase("cm")) multiplier = 1 / 100.0;
            else if (unit.equalsIgnoreCase("cents") || unit.equalsIgnoreCase("c")) {
                // In a MODULE_SEMITONES row cents are hundredths of a semitone, so "50c" gives
                // 0.5.
                if (unitsRow == Row.MODULE_SEMITONES) multiplier = 1 / 100.0;
                else unitsRow = Row.CENTS;
            }
        }

        // A pitch-relative curve reads cents as hundredths of a semitone: "50cents" becomes 0.5
        // relative semitones, linear 2^(0.5/12), about 1.029.
        if (curve == CurveType.PITCH_RELATIVE && unitsRow == Row.CENTS) {
            unitsRow = Row.SEMITONES_RELATIVE;
            multiplier = 1 / 100.0;
        }
        // For example, "2kHz" in a HERTZ row with a PITCH curve gives linear 2000, then 69 + 12 *
        // log2(2000 / 440), about 95.21. "-6dB" on a DECIBEL curve gives linear about 0.501 and
        // returns -6.
        double valueLinear = rowToLinear(unitsRow, valueInRow * multiplier);
        // A fraction such as "1/0" stops here as infinite.
        if (!Double.isFinite(valueLinear)) throw new ValueParseException(0, "Linear value is not finite");
        double valueInCurve = fromLinear(curve, valueLinear);
        // Catches results that are finite in linear but not on the curve, such as "0Hz" on a PITCH
        // curve, where the log gives negative infinity.
        if (!Double.isFinite(valueInCurve)) throw new ValueParseException(0, "Value is not finite");
        return valueInCurve;
    }

    public static double parseValue(String stringValue, ValueScale control) throws ValueParseException {
        // For a percentage-of-range control the text is read on a linear curve, so "25" becomes
        // 0.25 through the row's 0.01 factor, and the control maps that fraction onto its range.
        if (control.getRow() == Row.PERCENTAGE_OF_RANGE)
            return control.fromFractionOfRange(parseValue(stringValue, CurveType.LINEAR, control.getRow()));
        else return parseValue(stringValue, control.getCurve(), control.getRow());
    }

    /**
     * Goes from row units to the curve through the linear scale, e.g. 880 in HERTZ to a PITCH
     * curve gives 81.
     */
    public static double convertFromRow(double value, Row row, CurveType curve) {
        return fromLinear(curve, rowToLinear(row, value));
    }

    /**
     * Goes from the curve to row units, the reverse of convertFromRow.
     */
    public static double convertToRow(double value, CurveType curve, Row row) {
        return linearToRow(row, toLinear(curve, value));
    }

    /**
     * Re-expresses a curve value on another curve through linear, e.g. 0 on DECIBEL is linear 1,
     * which is 0 on PITCH_RELATIVE.
     */
    public static double convertScale(double value, CurveType from, CurveType to) {
        return fromLinear(to, toLinear(from, value));
    }

    /**
     * Fast equivalent for {@code convertToRow(value, curve, Row.NONE)}
     */
    public static double toLinear(CurveType curve, double value) {
        // Each case undoes the matching case in fromLinear. PITCH maps MIDI note 69 to 440 and 81
        // to 880, and CUBE_ROOT cubes because the curve holds the cube root.
        switch (curve) {
            case LINEAR:
                return value;
            case DECIBEL:
                return Math.pow(10, value / 20);
            case PITCH:
                return 440.0 * Math.pow(2, (value - 69.0) / 12.0);
            case PITCH_RELATIVE:
                return Math.pow(2, value / 12.0);
            case LOG10:
                return Math.pow(10, value);
            case RECIPROCAL:
                return 1 / value;
            case CUBE_ROOT:
                return value * value * value;
            case LOG:
                return Math.exp(value);
            default:
                return value;
        }
    }

    /**
     * Fast equivalent for {@code convertFromRow(value, Row.NONE, curve)}
     */
    public static double fromLinear(CurveType curve, double value) {
        switch (curve) {
            case LINEAR:
                return value;
            case DECIBEL:
                // Taking the magnitude maps a negative linear value to the decibels of its size,
                // so -2 gives about 6.02 and toLinear returns +2.
                return 20 * Math.log10(Math.abs(value));
            case PITCH:
                return 69.0 + 12 * Math.log(value / 440.0) / Math.log(2);
            case PITCH_RELATIVE:
                return 12 * Math.log(value) / Math.log(2);
            case LOG10:
                return Math.log10(value);
            case RECIPROCAL:
                // Reciprocal is its own inverse; 0 gives infinity, which parseValue rejects.
                return 1 / value;
            case CUBE_ROOT:
                // Math.pow returns NaN for a negative base with a fractional exponent, so the root
                // is taken of the magnitude and the sign is restored: -8 gives -2.
                return Math.pow(Math.abs(value), 1.0 / 3) * Math.signum(value);
            case LOG:
                return Math.log(value);
            default:
                return value;
        }
    }

    /**
     * Rows without a case here, such as RATIO_INVERTED and DEGREES, pass their value through
     * unchanged. MODULE_SEMITONES maps 120 to 1, so 12 gives 0.1.
     */
    public static double rowToLinear(Row row, double value) {
        switch (row) {
            case NONE:
            case HERTZ:
            case SECONDS:
            case METER:
            case BPM:
                return value;
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                return value * 0.01;
            case MILLISECONDS:
                return value * 0.001;
            case MODULE_SEMITONES:
                return value * (1.0 / 120);
            case DECIBEL:
                return Math.pow(10, value / 20);
            case RATIO:
                return value;
            case MIDI128:
                // Pairs with the multiplication by 127 in linearToRow.
                return value * 0.007874015718698502;
            case SEMITONES:
                // MIDI note 69 is 440 Hz; doubling the frequency raises the pitch by 12 semitones
                return 440.0 * Math.pow(2, (value - 69.0) / 12.0);
            case SEMITONES_RELATIVE:
                return Math.pow(2, value / 12.0);
            case OCTAVES:
                return Math.pow(2, value);
            case CENTS:
                // 1200 cents make an octave, so 1200 gives 2.
                return Math.pow(2, value / 1200);
        }
        return value;
    }

    /**
     * Undoes rowToLinear for each row. The log-based rows give negative infinity at 0 and NaN
     * below it.
     */
    public static double linearToRow(Row row, double value) {
        switch (row) {
            case NONE:
            case HERTZ:
            case SECONDS:
            case METER:
            case BPM:
                return value;
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                return (value * 100);
            case MILLISECONDS:
                return (value * 1000);
            case MODULE_SEMITONES:
                return (value * 120);
            case DECIBEL:
                return 20 * Math.log10(value);
            case RATIO:
                return (value);
            case MIDI128:
                return (value * 127);
            case SEMITONES:
                return 69.0 + 12 * Math.log(value / 440.0) / Math.log(2);
            case OCTAVES:
                return Math.log(value) / Math.log(2);
            case SEMITONES_RELATIVE:
                return 12 * Math.log(value) / Math.log(2);
            case CENTS:
                return 1200 * Math.log(value) / Math.log(2);
        }
        return value;
    }

    public static String unitSuffix(Row row) {
        // Rows that give an empty suffix, such as NONE and SEMITONES, make formatValue omit the
        // unit label. The ratio rows are written out by formatValue itself.
        switch (row) {
            case NONE:
                return "";
            case HERTZ:
                return "Hz";
            case SECONDS:
                return "s";
            case METER:
                return "m";
            case BPM:
                return "BPM";
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                return "%";
            case MILLISECONDS:
                return "ms";
            case MODULE_SEMITONES:
            case SEMITONES_RELATIVE:
                return "st";
            case DECIBEL:
                return "dB";
            case OCTAVES:
                return "oct";
            case CENTS:
                return "cents";
            case DEGREES:
                return "°";
            case SEMITONES:
                return "";
        }
        return "";
    }

    public static double pitchOfHalfFrequency(double frequency) {
        // Gives the pitch one octave below the frequency: 880 gives 69, and 44100 gives about
        // 136.8.
        return linearToRow(Row.SEMITONES, frequency / 2);
    }

    public static String formatValue(final ValueScale control, final double value, EnumSet<FormatOption> style) {
        // Percentage-of-range controls pass their fraction of range; others convert their curve
        // value to linear, which the row overload expects.
        return formatValue(control.getRow() == Row.PERCENTAGE_OF_RANGE ? control.toFractionOfRange(value) : toLinear(control.getCurve(), value), control.getRow(), style);
    }

    public static String formatValue(final double value, final Row row, EnumSet<FormatOption> style) {
        // value is linear and is converted to the row's units before the unit switch and precision
        // are chosen.
        double outputValue = linearToRow(row, value);
        String unit = unitSuffix(row);
        boolean showSign = false;
        String pitchName = "";

        boolean limitedLength = style.contains(FormatOption.LIMITED_LENGTH);
        boolean addUnit = style.contains(FormatOption.ADD_UNIT_LABEL);
        boolean isAxisLabel = style.contains(FormatOption.IS_AXIS_LABEL);
        boolean unicode = style.contains(FormatOption.ALLOW_UNICODE);

        // Precision defaults to 2 decimals. The thresholds 99.95 and 9.995 are where rounding at
        // the finer precision would reach 100.0 or 10.00, so about three significant digits show:
        // 123.4 as "123", 12.34 as "12.3", 1.234 as "1.23".
        int precision = 2;
        switch (row) {
            case HERTZ:
                // The pitch name uses the Hz value before the kHz rescaling below, so these two
                // steps must stay in this order.
                if (!limitedLength && unicode) pitchName = "   " + PitchNames.formatPitchName(outputValue);
                // Switching at 999.5 instead of 1000 makes a value that would round to "1000" read
                // "1.00 kHz"; 12000 Hz shows as "12.0 kHz".
                if (Math.abs(outputValue) >= 999.5) {
                    unit = "kHz";
                    outputValue *= 1.0 / 1000;
                    precision = Math.abs(outputValue) >= 9.995 ? 1 : 2;
                } else precision = Math.abs(outputValue) >= 99.95 ? 0 : Math.abs(outputValue) >= 9.995 ? 1 : 2;
                break;
            case SECONDS:
                // Below one second the value is shown in ms, so 0.25 becomes "250 ms" with no
                // decimals.
                if (Math.abs(outputValue) < 1) {
                    outputValue *= 1000;
                    unit = "ms";
                }
                precision = Math.abs(outputValue) >= 99.95 ? 0 : Math.abs(outputValue) >= 9.995 ? 1 : 2;
                break;
            case METER:
                // Below one metre the value is shown in cm.
                if (Math.abs(outputValue) < 1) {
                    outputValue *= 100;
                    unit = "cm";
                }
                precision = Math.abs(outputValue) >= 99.95 ? 0 : Math.abs(outputValue) >= 9.995 ? 1 : 2;
                break;
            case PERCENT:
            case PERCENTAGE_OF_RANGE:
                precision = Math.abs(outputValue) >= 99.95 ? 0 : Math.abs(outputValue) >= 9.995 ? 1 : 2;
                break;
            case DECIBEL:
                showSign = true;
                precision = Math.abs(outputValue) >= 99.95 ? 0 : 1;
                // Anything below -160 dB prints as minus infinity, which also covers a linear 0,
                // whose log is negative infinity.
                if (outputValue < -160)
                    return unicode ? ("−∞ " + unit) : ("-Inf " + unit);
                break;
            case SEMITONES:
                showSign = false;
                break;
            case SEMITONES_RELATIVE:
                showSign = true;
                break;
            case CENTS:
                precision = 0;
                break;
            case RATIO:
                // Ratios return early, with no unit or sign handling, and use the linear value
                // directly: 0.75 gives "1:4.00" and -3 gives "4.00:1".
                if (value == 0) return "1:1";
                else if (value > 0) {
                    return String.format(Locale.ENGLISH, "1:%.2f", 1.0 / (1 - value));
                } else return String.format(Locale.ENGLISH, "%.2f:1", 1.0 - value);
            case MIDI128:
                precision = 1;
                break;
            case DEGREES:
                precision = 0;
                break;
            case RATIO_INVERTED:
                // Inverted ratios swap the sides: 0.75 gives "4.00:1" and -3 gives "1:4.00".
                if (value == 0) return "1:1";
                else if (value > 0) return String.format(Locale.ENGLISH, "%.2f:1", 1.0 / (1 - value));
                else return String.format(Locale.ENGLISH, "1:%.2f", 1.0 - value);
        }

        // No label is added when both unit and pitch name are empty, as for SEMITONES.
        boolean addUnitLabel = addUnit && (!(unit.isEmpty() && pitchName.isEmpty()));
        String result;
        // Axis labels use DecimalFormat, where precision is only a maximum and trailing zeros are
        // dropped: 6.02 dB with precision 1 reads "+6" here but "+6.0" on the String.format path.
        if (isAxisLabel) {
            DecimalFormat formatter = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            formatter.setMaximumFractionDigits(precision);
            // Zero gets no sign on either path.
            if (showSign && outputValue != 0)
                formatter.setPositivePrefix("+");
            result = formatter.format(outputValue) + (addUnitLabel ? " " + unit + pitchName : "");
        } else {
            // Without a unit label the format has no %s, and String.format ignores the surplus
            // unit and pitch arguments.
            String format = "%" + (showSign && outputValue != 0 ? "+" : "") + "." + precision + "f" + (addUnitLabel ? " %s%s" : "");
            result = String.format(Locale.ENGLISH, format, outputValue, unit, pitchName);
        }

        // Infinite values print as "Infinity" and are shortened. With unicode, every hyphen-minus,
        // including a negative sign, becomes U+2212 and "Inf" becomes ∞.
        result = result.replace("Infinity", "Inf");
        if (unicode)
            result = result
                    .replace("-", "−")
                    .replace("Inf", "∞");
        return result;
    }

    /**
     * Resamples an array onto a logarithmic (semitone) index scale. Where several source samples fall into
     * one output sample their peak is taken, otherwise the source is interpolated linearly.
     * Optionally the result is smoothed with a weighted root mean square over neighbouring samples.
     *
     * @param array  Array to resample
     * @param smooth Whether to apply the root-mean-square smoothing
     * @return The resampled array.
     */
    public static float[] resampleWithSmoothing(final float[] array, final int resolution, double sampleRate, boolean smooth) {
        // The source position at output index i is 2 * length * f(i / resolution) / sampleRate,
        // where f converts semitones to Hz.
        final float inputMultiplier = (float) (1 / sampleRate);
        // With this range, half the sample rate lands at source index array.length.
        final float inputRange = array.length * 2;
        final int shortRangeRadius = 1;
        // With a radius of 1, smoothing uses one neighbour on each side.
        final int n = shortRangeRadius + 1;
        // The cast applies before the multiplication. A sampleRate of 880 gives 69 * resolution
        // output samples.
        final int outputLength = (int) pitchOfHalfFrequency(sampleRate) * resolution;
        final float outputInc = 1;

        // Normalization factor for the smoothing weights
        float windowTrueOverlapRange = 0;
        {
            // With n = 2 the loop adds 2 * 0.5 once, so range is 2, and the factor 0.5 divides out
            // the weights 1, 0.5 and 0.5 used in smoothing.
            float range = 1;
            float windowOverlap = 0.5f;
            for (int i = 1; i < n; ++i) {
                range += 2 * (float) Math.pow(windowOverlap, i);
            }
            windowTrueOverlapRange = 1 / range;
        }

        // Sample the waveform
        float[] outputArray = new float[outputLength];
        // Holds the previous output's source position, so the branch below sees how far the source
        // moved in one output step.
        float lastIndex = 0;
        // Source positions grow exponentially with i: low outputs move less than one sample per
        // step and interpolate, while higher ones skip samples and take a peak instead.
        for (int i = 0; i < outputArray.length; i++) {
            double semitones = i / (double) resolution;
            float sourceIndex = inputRange * (float) rowToLinear(Row.SEMITONES, semitones) * inputMultiplier;
            double snappedIndex = Math.floor(sourceIndex);
            // Ensure the index exists within the array
            int clampedIndex = Math.max(0, Math.min((int) snappedIndex, array.length - 2));

            // Take the peak of all source samples covered by this output sample
            if (sourceIndex - lastIndex > 1) {
                // The covered span runs half an output step either side, from semitones - 0.5 /
                // resolution to semitones + 0.5 / resolution, and is converted to clamped source
                // indices.
                float lowerOffset = (float) rowToLinear(Row.SEMITONES, semitones - outputInc / 2 / resolution);
                float upperOffset = (float) rowToLinear(Row.SEMITONES, semitones + outputInc / 2 / resolution);
                int min = MathUtil.clampInt(Math.round(inputRange * lowerOffset * inputMultiplier), 0, array.length - 1);
                int max = MathUtil.clampInt(Math.round(inputRange * upperOffset * inputMultiplier), 0, array.length - 1);
                // peak starts at 0, so a span of only negative samples yields 0.
                float peak = 0;
                for (int j = min; j <= max; ++j) {
                    peak = Math.max(peak, array[j]);
                }
                outputArray[i] = peak;
            } else {
                // Linear Interpolation
                float fraction = (float) (sourceIndex - snappedIndex);
                // For example, fraction 0.25 between samples 2 and 6 gives 3.
                outputArray[i] = (array[clampedIndex] * (1 - fraction) + fraction * array[clampedIndex + 1]);
            }
            lastIndex = sourceIndex;
        }

        if (smooth) {
            float windowOverlap = 0.5f;
            float[] sqrWindow = new float[outputArray.length];
            // Each output becomes sqrt(0.5 * (x[i]^2 + 0.5 * x[i-1]^2 + 0.5 * x[i+1]^2)), so a
            // constant 1 stays 1 but drops to about 0.866 at either end, where only one neighbour
            // counts. Squares are read from outputArray and written to a separate array, so
            // neighbours are never already smoothed.
            for (int i = 0; i < outputArray.length; i++) {
                sqrWindow[i] = outputArray[i] * outputArray[i];
                float overlapLevel = windowOverlap;
                for (int j = 1; j < n; j++) {
                    int below = i - 1;
                    int above = i + 1;
                    if (below >= 0) sqrWindow[i] += overlapLevel * outputArray[below] * outputArray[below];
                    if (above < outputArray.length) sqrWindow[i] += overlapLevel * outputArray[above] * outputArray[above];
                    overlapLevel *= windowOverlap;
                }
                sqrWindow[i] *= windowTrueOverlapRange;
                sqrWindow[i] = (float) Math.sqrt(sqrWindow[i]);
            }
            return sqrWindow;
        }

        return outputArray;
    }
}
