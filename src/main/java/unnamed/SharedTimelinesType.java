/*
 * Singleton content type for shared timeline content. It makes a fresh TimelineContent through
 * instantiate, reports the shared default instance as its default value, and builds its
 * ContentDescriptor lazily on first request, pointing back at INSTANCE.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.ramona.core.NodeView2;
import java.util.List;

public class SharedTimelinesType extends BaseContentType {
   /**
    * Sole instance, since the constructor is private.
    */
   public static final SharedTimelinesType INSTANCE = new SharedTimelinesType();
   private static ContentDescriptor cachedDescriptor = null;

   private SharedTimelinesType() {
      super("shared_note_clip_content_timelines", 3693);
   }

   @Override
   public void initialize() {
      // Starts from the base class's default entry list.
      initialize(BaseContentType.DEFAULT_ENTRIES);
   }

   @Override
   protected void initialize(List list) {
      super.initialize(list);
   }

   @Override
   public void postInitialize() {
      super.postInitialize();
   }

   @Override
   public Class getContentClass() {
      return TimelineContent.class;
   }

   protected TimelineContent createContent() {
      return new TimelineContent();
   }

   @Override
   public boolean isShared() {
      return true;
   }

   public TimelineContent getDefaultContent() {
      return TimelineContent.defaultInstance();
   }

   @Override
   public boolean isInline() {
      return false;
   }

   @Override
   public String getShortName() {
      return "shared_timelines";
   }

   @Override
   public ContentDescriptor getDescriptor() {
      if (cachedDescriptor == null) {
         // Built on the first call and reused for every later one.
         cachedDescriptor = new ContentDescriptor("timelines", 4326, INSTANCE, TimelineDefaults.DEFAULT, CacheStrength.STRONG, "timeline", 0, null, 408);
      }

      assert MasterRegistry.checkCodeGen(cachedDescriptor != null);

      return cachedDescriptor;
   }

   @Override
   public NodeView2 getDefaultValue() {
      // Returns the shared default object, unlike instantiate, which makes a new one on each call.
      return getDefaultContent();
   }

   @Override
   protected NodeView2 instantiate() {
      return createContent();
   }
}
