/*
 * Checks the conversion of parameter values between typed text, display text and the scales they
 * are stored on. parseValue reads text for a curve type, which sets the scale of the result, and
 * for a row, which sets the unit the text is read in. formatValue writes a value for a row, shaped
 * by FormatOption flags. The other tests cover PitchNames, a format-then-parse round trip on every
 * row, the curve and row conversion pairs, and resampling a spectrum onto semitone bins.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.EnumSet;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.drarovan.base.sound.InvalidMIDIPitchNameException;
import com.drarovan.base.sound.PitchNames;

class UnitValueConverterTest
{
   /**
    * Unit label without ALLOW_UNICODE, so minus signs and infinity come out in ASCII, as in "-Inf
    * dB".
    */
   static final EnumSet<FormatOption> LABEL = EnumSet.of(FormatOption.ADD_UNIT_LABEL);

   static double parse(String text, CurveType curve, Row row) throws ValueParseException {
      return UnitValueConverter.parseValue(text, curve, row);
   }

   /**
    * Each case pairs text with the scale it should land on: "-6 dB" on a LINEAR curve is the gain
    * 10^(-6/20), about 0.501, while on a DECIBEL curve it stays -6.
    */
   @Test
   void typedTextIsReadOnTheParametersScale() throws Exception {
      assertEquals(Math.pow(10, -6 / 20.0), parse("-6 dB", CurveType.LINEAR, Row.DECIBEL), 1e-12);
      // The minus sign here is the Unicode one, which the parser is expected to accept as well as
      // the ASCII hyphen.
      assertEquals(-6, parse("−6 dB", CurveType.DECIBEL, Row.DECIBEL), 1e-12);
      // Prefixes scale the number: "1.2 kHz" is 1200, "250 ms" is 0.25 and "2k" with no unit is
      // 2000.
      assertEquals(1200, parse("1.2 kHz", CurveType.LINEAR, Row.HERTZ), 1e-9);
      assertEquals(0.25, parse("250 ms", CurveType.LINEAR, Row.SECONDS), 1e-12);
      // On a PITCH_RELATIVE curve, cents become semitones, so 50 c is 0.5; on a LINEAR curve the
      // same text is the frequency ratio 2^(50/1200), about 1.029.
      assertEquals(3, parse("+3 st", CurveType.PITCH_RELATIVE, Row.SEMITONES_RELATIVE), 1e-12);
      assertEquals(0.5, parse("50 c", CurveType.PITCH_RELATIVE, Row.SEMITONES_RELATIVE), 1e-12);
      assertEquals(Math.pow(2, 50 / 1200.0), parse("50 c", CurveType.LINEAR, Row.NONE), 1e-12);
      // A fraction is read as a plain number whatever the row, so "1/4" on HERTZ is 0.25.
      assertEquals(0.25, parse("1/4", CurveType.LINEAR, Row.HERTZ), 1e-12);
      // On the RATIO row, "1:4" is expected to give 0.75, not 0.25.
      assertEquals(0.75, parse("1:4", CurveType.LINEAR, Row.RATIO), 1e-12);
      assertEquals(2000, parse("2k", CurveType.LINEAR, Row.NONE), 1e-9);
      // On METER, "50 cm" reads as 0.5 and "2 m" as 2, so lengths are held in metres.
      assertEquals(0.5, parse("50 cm", CurveType.LINEAR, Row.METER), 1e-12);
      assertEquals(2, parse("2 m", CurveType.LINEAR, Row.METER), 1e-12);
      // A note name reads as its frequency on a HERTZ row (A4 is 440) and as its MIDI pitch on a
      // PITCH curve (A4 is 69, C#4 is 61).
      assertEquals(440, parse("A4", CurveType.LINEAR, Row.HERTZ), 1e-9);
      assertEquals(69, parse("A4", CurveType.PITCH, Row.SEMITONES), 1e-9);
      assertEquals(61, parse("C#4", CurveType.PITCH, Row.SEMITONES), 1e-9);
   }

   /**
    * Each of these must throw ValueParseException: text that is no number, an unknown note letter,
    * a unit with no number before it, a zero denominator, and a fraction with two slashes.
    */
   @Test
   void textThatIsNoValueIsRefused() {
      assertThrows(ValueParseException.class, () -> parse("abc", CurveType.LINEAR, Row.HERTZ));
      assertThrows(ValueParseException.class, () -> parse("H4", CurveType.PITCH, Row.SEMITONES));
      assertThrows(ValueParseException.class, () -> parse("abc dB", CurveType.LINEAR, Row.DECIBEL));
      assertThrows(ValueParseException.class, () -> parse("1/0", CurveType.LINEAR, Row.NONE));
      assertThrows(ValueParseException.class, () -> parse("1/2/3", CurveType.LINEAR, Row.NONE));
      // "−∞ dB" is refused even though formatValue writes exactly that text for a zero gain.
      assertThrows(ValueParseException.class, () -> parse("−∞ dB", CurveType.DECIBEL, Row.DECIBEL));
   }

   /**
    * MIDI pitches run from 0 (C-1) to 127 (G9), so G#9 and Cb-1, one step outside, are rejected,
    * as are a name with no octave, a name with trailing text and the empty string. Lowercase
    * letters and "b" for flat are accepted: bb3 is 58.
    */
   @Test
   void pitchNamesGoToMidiPitchesAndFrequencies() throws Exception {
      assertEquals(69, PitchNames.parseMidiPitch("A4"));
      assertEquals(0, PitchNames.parseMidiPitch("C-1"));
      assertEquals(127, PitchNames.parseMidiPitch("G9"));
      assertEquals(58, PitchNames.parseMidiPitch("bb3"));
      // C4 lies nine semitones below A4 at 440 Hz, so 440 · 2^(-9/12) ≈ 261.6256.
      assertEquals(261.6256, PitchNames.parseFrequency("C4"), 1e-4);
      assertEquals("A4", PitchNames.formatPitchName(440));
      // 279 Hz is a little above C#4 (about 277.2 Hz) and still gets that name; 0 Hz gives an
      // empty name rather than an exception.
      assertEquals("C#4", PitchNames.formatPitchName(279));
      assertEquals("", PitchNames.formatPitchName(0));
      for (String name : new String[] {"G#9", "Cb-1", "A", "A4x", ""})
         assertThrows(InvalidMIDIPitchNameException.class, () -> PitchNames.parseMidiPitch(name), name);
   }

   /**
    * kHz is shown with three significant figures, as "1.20"; with ALLOW_UNICODE a frequency is
    * followed by three spaces and its note name.
    */
   @Test
   void valuesAreFormattedForDisplay() {
      assertEquals("1.20 kHz", UnitValueConverter.formatValue(1200, Row.HERTZ, LABEL));
      assertEquals("440 Hz   A4", UnitValueConverter.formatValue(440, Row.HERTZ, EnumSet.of(FormatOption.ADD_UNIT_LABEL, FormatOption.ALLOW_UNICODE)));
      assertEquals("250 ms", UnitValueConverter.formatValue(0.25, Row.SECONDS, LABEL));
      // Lengths under a metre switch to centimetres; both "50.0 cm" and "2.00 m" keep three
      // significant figures.
      assertEquals("50.0 cm", UnitValueConverter.formatValue(0.5, Row.METER, LABEL));
      assertEquals("2.00 m", UnitValueConverter.formatValue(2, Row.METER, LABEL));
      // 20·log10(0.5) ≈ −6.02, shown to one decimal as −6.0 with the Unicode minus.
      assertEquals("−6.0 dB", UnitValueConverter.formatValue(0.5, Row.DECIBEL, EnumSet.of(FormatOption.ADD_UNIT_LABEL, FormatOption.ALLOW_UNICODE)));
      // A zero gain is minus infinity dB. The Unicode form is expected to carry " dB" even though
      // ADD_UNIT_LABEL is not set; without ALLOW_UNICODE it is spelt "-Inf".
      assertEquals("−∞ dB", UnitValueConverter.formatValue(0, Row.DECIBEL, EnumSet.of(FormatOption.ALLOW_UNICODE)));
      assertEquals("-Inf dB", UnitValueConverter.formatValue(0, Row.DECIBEL, LABEL));
      // 2^(3/12) is three semitones up, written with an explicit plus sign and two decimals when
      // no flag is set.
      assertEquals("+3.00", UnitValueConverter.formatValue(Math.pow(2, 3 / 12.0), Row.SEMITONES_RELATIVE, EnumSet.noneOf(FormatOption.class)));
      // On the RATIO row, −3 is expected to show as "4.00:1".
      assertEquals("4.00:1", UnitValueConverter.formatValue(-3, Row.RATIO, LABEL));
      // IS_AXIS_LABEL drops the decimals: the same three semitones read "+3 st", and 100 Hz with
      // no unit label reads "100".
      assertEquals("+3 st", UnitValueConverter.formatValue(Math.pow(2, 3 / 12.0), Row.SEMITONES_RELATIVE, EnumSet.of(FormatOption.ADD_UNIT_LABEL, FormatOption.IS_AXIS_LABEL)));
      assertEquals("100", UnitValueConverter.formatValue(100, Row.HERTZ, EnumSet.of(FormatOption.IS_AXIS_LABEL)));
      assertEquals("°", UnitValueConverter.unitSuffix(Row.DEGREES));
   }

   /**
    * Each row's value is formatted with label and Unicode, then parsed back on a LINEAR curve and
    * must match. PERCENTAGE_OF_RANGE has no entry in the map and is skipped; any other Row
    * constant without an entry makes values.get return null here.
    */
   @Test
   void formattedValuesReadBackOnEveryRow() throws Exception {
      Map<Row, Double> values = Map.ofEntries(Map.entry(Row.NONE, 0.5), Map.entry(Row.HERTZ, 440.0), Map.entry(Row.SECONDS, 0.25),
            Map.entry(Row.METER, 0.5), Map.entry(Row.BPM, 120.0), Map.entry(Row.PERCENT, 0.5), Map.entry(Row.MILLISECONDS, 0.25),
            Map.entry(Row.MODULE_SEMITONES, 0.1), Map.entry(Row.DECIBEL, 0.5), Map.entry(Row.OCTAVES, 2.0), Map.entry(Row.SEMITONES, 440.0),
            Map.entry(Row.SEMITONES_RELATIVE, 2.0), Map.entry(Row.CENTS, Math.pow(2, 50 / 1200.0)), Map.entry(Row.RATIO, 0.75),
            Map.entry(Row.MIDI128, 64 / 127.0), Map.entry(Row.DEGREES, 90.0), Map.entry(Row.RATIO_INVERTED, -3.0), Map.entry(Row.BEAT_TIME, 4.0));
      for (Row row : Row.values()) {
         if (row == Row.PERCENTAGE_OF_RANGE)
            continue;
         String text = UnitValueConverter.formatValue(values.get(row), row, EnumSet.of(FormatOption.ADD_UNIT_LABEL, FormatOption.ALLOW_UNICODE));
         // Decibels are shown to one decimal, so 0.5 comes back from "−6.0 dB" as 10^(-0.3) ≈
         // 0.50119, about 1.2e-3 off; that is why this row alone gets the wider tolerance.
         assertEquals(values.get(row), parse(text, CurveType.LINEAR, row), row == Row.DECIBEL ? 2e-3 : 1e-8, row + " " + text);
      }
      // Both infinite ends of RATIO_INVERTED parse: "Infinity:1" gives 1, and the value for
      // "1:Infinity" must survive a format and a parse exactly, with no tolerance.
      assertEquals(1, parse("Infinity:1", CurveType.LINEAR, Row.RATIO_INVERTED));
      double limit = parse("1:Infinity", CurveType.LINEAR, Row.RATIO_INVERTED);
      assertEquals(limit, parse(UnitValueConverter.formatValue(limit, Row.RATIO_INVERTED, LABEL), CurveType.LINEAR, Row.RATIO_INVERTED));
   }

   /**
    * fromLinear then toLinear must give back 0.3 on every curve, and linearToRow then rowToLinear
    * must give back 0.7 on every row.
    */
   @Test
   void curvesAndRowsConvertBothWays() {
      for (CurveType curve : CurveType.values())
         assertEquals(0.3, UnitValueConverter.toLinear(curve, UnitValueConverter.fromLinear(curve, 0.3)), 1e-12, curve.name());
      for (Row row : Row.values())
         assertEquals(0.7, UnitValueConverter.rowToLinear(row, UnitValueConverter.linearToRow(row, 0.7)), 1e-8, row.name());
      // One octave is a ratio of 2.
      assertEquals(2, UnitValueConverter.rowToLinear(Row.OCTAVES, 1), 1e-12);
      assertEquals(50, UnitValueConverter.linearToRow(Row.CENTS, UnitValueConverter.rowToLinear(Row.CENTS, 50)), 1e-9);
      // +6 dB on a DECIBEL curve is the gain 10^(6/20), about 1.995; 880 Hz, an octave above A4,
      // is MIDI 69 + 12 = 81.
      assertEquals(Math.pow(10, 6 / 20.0), UnitValueConverter.convertScale(6, CurveType.DECIBEL, CurveType.LINEAR), 1e-12);
      assertEquals(81, UnitValueConverter.convertToRow(880, CurveType.LINEAR, Row.SEMITONES), 1e-9);
      // The cube root keeps the sign, so −8 gives −2.
      assertEquals(-2, UnitValueConverter.fromLinear(CurveType.CUBE_ROOT, -8), 1e-12);
   }

   /**
    * A flat spectrum of 64 ones is resampled to 138 values, all still 1 without smoothing. With
    * smoothing, index 70 stays 1 while index 0 drops to √0.75 ≈ 0.866.
    */
   @Test
   void aSpectrumIsResampledOntoSemitonesTakingPeaks() {
      float[] flat = new float[64];
      java.util.Arrays.fill(flat, 1f);
      float[] resampled = UnitValueConverter.resampleWithSmoothing(flat, 2, 880, false);
      assertEquals(138, resampled.length);
      float[] ones = new float[138];
      java.util.Arrays.fill(ones, 1f);
      assertArrayEquals(ones, resampled, 1e-6f);
      assertEquals(1f, UnitValueConverter.resampleWithSmoothing(flat, 2, 880, true)[70], 1e-6f);
      assertEquals((float) Math.sqrt(0.75), UnitValueConverter.resampleWithSmoothing(flat, 2, 880, true)[0], 1e-6f);

      // With a single bin of 1 and all others 0, the test expects that full height of 1 to survive
      // in some output value.
      float[] spike = new float[64];
      spike[50] = 1f;
      float max = 0;
      for (float v : UnitValueConverter.resampleWithSmoothing(spike, 1, 880, false))
         max = Math.max(max, v);
      assertEquals(1f, max);
   }
}
