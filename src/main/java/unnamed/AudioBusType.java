/*
 * Persistent enum of bus channel types, each carrying a stored int value and a label. Every
 * constant reports the same type id and type name, and each gets its BusLayout attached once after
 * construction.
 */
package unnamed;

import com.drarovan.ramona.core.PersistentEnum;

public enum AudioBusType implements PersistentEnum {
   UNSUPPORTED(-1, "unsupported"),
   MONO(0, "mono"),
   STEREO(1, "stereo");

   private final int value;
   private final String label;
   private BusLayout busLayout;

   private AudioBusType(int value, String label) {
      assert label != null;

      assert !label.isEmpty();

      this.value = value;
      this.label = label;
   }

   @Override
   public int getValue() {
      return this.value;
   }

   @Override
   public String getLabel() {
      return this.label;
   }

   @Override
   public int getTypeId() {
      return 961;
   }

   @Override
   public String getTypeName() {
      return "float_core.audio_bus_type";
   }

   @Override
   public BusLayout getBusLayout() {
      return this.busLayout;
   }

   /**
    * One-time setter: with assertions on, a null layout or a second call fails, and getBusLayout
    * returns null until this runs.
    */
   public void setBusLayout(BusLayout busLayout) {
      assert busLayout != null;

      assert this.busLayout == null;

      this.busLayout = busLayout;
   }
}
