/*
 * Acts as the insert destination for a document's device list. createBrowser lists entries through
 * listSources, and insert turns the chosen preset into a device through the DEVICES table and
 * places it after the cursor device. Validity, anchor view and equality all rest on the document,
 * which is compared by identity.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.device.DoubleValueDevice;
import com.drarovan.flt.document.core.master.device.NoteMergeDevice;
import com.drarovan.ramona.core.NodeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The document's device chain: a preset chosen among the built-in sources becomes a device right
 * after the cursor device. The browser lists the top-level sources at "/", the children of a
 * group below it, and the presets of the library below a source that offers presets.
 */
public class DeviceChainDestination extends InsertDestination {
   /**
    * The devices a preset can be made into, by their type.
    */
   private static final Map<DeviceType, Supplier<DeviceModel>> DEVICES = Map.of(
      DeviceType.get(NoteMergeDevice.class.getSimpleName()), NoteMergeDevice::create,
      DeviceType.get(DoubleValueDevice.class.getSimpleName()), () -> DoubleValueDevice.ofValue(0));

   /**
    * Compared by identity in equals and hashed with identityHashCode, so two destinations over one
    * document are equal.
    */
   private final Document document;

   public DeviceChainDestination(Document document) {
      this.document = document;
   }

   @Override
   protected String getKind() {
      return "devices";
   }

   @Override
   public Browser createBrowser() {
      return new Browser(DeviceChainDestination::listSources);
   }

   @Override
   public FileLocation getLocation() {
      // The starting location lies two levels below the root, resolved through the ids of two
      // singletons, PresetGroup's first.
      return new FileLocation("/").resolve(PresetGroup.getInstance().getId()).resolve(DrarovanPresets.getInstance().getId());
   }

   static List<BrowserItem> listSources(FileLocation location) {
      List<BrowserItem> items = new ArrayList<>();
      // A location with no parent is the root, which lists every registered source; each entry is
      // cast to SourceEntry, so the registry must hold only those.
      if (location.getParent() == null) {
         BuiltinRegistry.getInstance().stream().forEach(entry -> items.add(open((SourceEntry) entry, location)));
         return items;
      }
      // Any other location is looked up by its own name alone; an unknown name gives an empty
      // list.
      BuiltinSource source = BuiltinRegistry.getInstance().findByName(location.getName());
      if (source == null) {
         return items;
      }
      source.getChildren().forEach(entry -> items.add(open(entry, location)));
      // Presets follow the children and appear only when the source is a ContentSource supporting
      // PRESETS; every preset of the shared library is listed, whichever source it is.
      if (source instanceof ContentSource && ((ContentSource) source).getSupportedTypes().contains(ContentType.PRESETS)) {
         for (int index = 0; index < PresetSearchSession.LIBRARY.size(); index++) {
            PresetItem preset = (PresetItem) PresetSearchSession.LIBRARY.get(index);
            // A null location argument here, where open passes a child location; the preset itself
            // is the content that insert reads.
            items.add(new BrowserItem(preset.getName(), location, null, preset));
         }
      }
      return items;
   }

   private static BrowserItem open(SourceEntry entry, FileLocation location) {
      // The child location is the current one extended by the entry's id, so browsing down builds
      // a path of ids from the root.
      return new BrowserItem(entry.getLabel(), location, location.resolve(entry.getId()), entry);
   }

   @Override
   protected void insert(BrowserItem item) {
      // The content is cast to PresetItem, so a source entry reaching here would throw
      // ClassCastException.
      PresetItem preset = (PresetItem) item.content();
      Supplier<DeviceModel> device = DEVICES.get(preset.getDeviceType());
      if (device == null) {
         // A preset whose device type has no entry in DEVICES is logged and skipped, leaving the
         // document unchanged.
         Assertions.log.warn("No device can be made for the preset " + preset.getName());
         return;
      }
      // Inserts one past the cursor device's index; if that device is not among the nodes, indexOf
      // gives -1 and the index 0 puts the device at the front.
      this.document.insertNode(this.document.getNodes().indexOf(this.document.getCursorDevice().get()) + 1, device.get());
   }

   @Override
   public boolean isValid() {
      // Valid whenever a non-null document was given to the constructor.
      return this.document != null;
   }

   @Override
   public String describe() {
      return "Insert a device into " + this.document.getName();
   }

   @Override
   public Document getDocument() {
      return this.document;
   }

   @Override
   public NodeView getAnchorView() {
      return this.document.getCursorDevice().get();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof DeviceChainDestination && ((DeviceChainDestination) other).document == this.document;
   }

   @Override
   public int hashCode() {
      // Matches equals, which compares the document by identity.
      return System.identityHashCode(this.document);
   }
}
