/*
 * Maps each Row and CurveType constant's ordinal to a fixed 1-based case number, so a switch can
 * look up table[constant.ordinal()] and branch on that number instead of on the ordinal itself.
 * Each store is guarded on its own, so a constant absent at run time only leaves its slot at zero
 * rather than stopping the class from loading, and the other slots are still filled.
 */
package unnamed;

// Ordinal lookup tables used by switches over Row and CurveType.
class UnitSwitchMap {
   static final int[] switchMapCurveType;
   /**
    * Sized when the field initializer runs, which is before the static block fills it, and any Row
    * constant not stored below keeps zero.
    */
   static final int[] switchMapRow = new int[Row.values().length];

   static {
      try {
         // A constant missing at run time throws NoSuchFieldError here, and the empty catch skips
         // just that store.
         switchMapRow[Row.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.HERTZ.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.SECONDS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.METER.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.BPM.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.PERCENT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.PERCENTAGE_OF_RANGE.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.MILLISECONDS.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.MODULE_SEMITONES.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         // Example: with Row.DECIBEL present, switchMapRow[Row.DECIBEL.ordinal()] holds 10, so a
         // switch on DECIBEL takes case 10.
         switchMapRow[Row.DECIBEL.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.OCTAVES.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.SEMITONES.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.SEMITONES_RELATIVE.ordinal()] = 13;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.CENTS.ordinal()] = 14;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.RATIO.ordinal()] = 15;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.MIDI128.ordinal()] = 16;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapRow[Row.DEGREES.ordinal()] = 17;
      } catch (NoSuchFieldError e) {
      }
      // Row case numbers run from 1 through 18 with no gaps.
      try {
         switchMapRow[Row.RATIO_INVERTED.ordinal()] = 18;
      } catch (NoSuchFieldError e) {
      }
      // Sized from CurveType at class load. Constants without a store below keep a zero slot
      // and always reach the default branch.
      switchMapCurveType = new int[CurveType.values().length];
      try {
         switchMapCurveType[CurveType.LINEAR.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         // CurveType.DECIBEL gets case 2 in its own table, separate from the 10 that Row.DECIBEL
         // gets.
         switchMapCurveType[CurveType.DECIBEL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapCurveType[CurveType.PITCH.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapCurveType[CurveType.PITCH_RELATIVE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapCurveType[CurveType.LOG10.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapCurveType[CurveType.RECIPROCAL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         switchMapCurveType[CurveType.CUBE_ROOT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      // CurveType case numbers run from 1 through 8, and LOG takes the last.
      try {
         switchMapCurveType[CurveType.LOG.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
   }
}
