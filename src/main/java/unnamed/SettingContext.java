/*
 * One shared instance, built with a fixed name and id, whose getters return fixed property ids.
 */
package unnamed;

/**
 * The type shared by every boolean setting: the ids of its value (1) and armed (2) properties.
 * It is also the settings' channel source and channel handle.
 */
public class SettingContext extends ChannelSource implements ChannelHandle {
   /**
    * Built once when the class loads; the name and id go straight to the ChannelSource
    * constructor.
    */
   public static final SettingContext instance = new SettingContext("setting_context", 6403);

   protected SettingContext(String name, int id) {
      super(name, id);
   }

   public int getValueProperty() {
      return 1;
   }

   public int getArmedProperty() {
      return 2;
   }
}
