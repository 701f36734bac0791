/*
 * Lists folders for the browser and, on accept, reads the chosen WAV's length, converts it to
 * beats at the stored tempo and appends an audio event where the track's content ends. Browsers
 * are kept in the workspace under the kind samples, so sessions on any lane get the same stored
 * browser. Two destinations are equal when they wrap the same track object, whatever their folder
 * or tempo.
 */
package unnamed;

import com.drarovan.base.io.FileLocation;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.ClipModel;
import com.drarovan.ramona.core.NodeView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * The lane of an arranger track: a WAV file chosen in a folder becomes audio after the track's
 * last item, as long as the sample plays. The browser lists a folder's folders and WAV files.
 */
public class LaneDestination extends InsertDestination {
   private final TrackInfo track;
   private final File folder;
   private final double beatsPerSecond;

   public LaneDestination(TrackInfo track, File folder, double beatsPerSecond) {
      this.track = track;
      this.folder = folder;
      this.beatsPerSecond = beatsPerSecond;
   }

   @Override
   protected String getKind() {
      return "samples";
   }

   @Override
   public Browser createBrowser() {
      return new Browser(LaneDestination::listFolder);
   }

   @Override
   public FileLocation getLocation() {
      return new FileLocation(this.folder.getAbsolutePath());
   }

   static List<BrowserItem> listFolder(FileLocation location) {
      List<BrowserItem> items = new ArrayList<>();
      File[] files = new File(location.path()).listFiles();
      // listFiles returns null when the path is not a readable folder, and that case yields an
      // empty list rather than an error.
      if (files == null) {
         return items;
      }
      // Sorting by File's natural order, the path name, keeps the items in the same order on every
      // listing.
      Arrays.sort(files);
      for (File file : files) {
         if (file.isHidden()) {
            continue;
         }
         if (file.isDirectory()) {
            items.add(new BrowserItem(file.getName(), location, location.resolve(file.getName()), file));
         } else if (file.getName().toLowerCase().endsWith(".wav")) {
            items.add(new BrowserItem(file.getName(), location, null, file));
         }
      }
      return items;
   }

   @Override
   protected void insert(BrowserItem item) {
      File file = (File) item.content();
      double seconds;
      try {
         AudioFileFormat format = AudioSystem.getAudioFileFormat(file);
         // Length in seconds is frames over frame rate: 88200 frames at 44100 frames per second
         // gives 2.0.
         seconds = format.getFrameLength() / format.getFormat().getFrameRate();
      } catch (UnsupportedAudioFileException | IOException e) {
         // An unreadable or unsupported file is only logged and nothing is inserted; accept still
         // finishes the session.
         Assertions.log.warn("Cannot read the sample " + file + ": " + e.getMessage());
         return;
      }
      // start becomes the latest end of any existing item, or 0 for an empty track: items at 0
      // lasting 4 and at 2 lasting 6 give 8.
      double start = 0;
      for (TimelineItem other : this.track.getContent().getItems()) {
         start = Math.max(start, other.getStart() + other.getDuration());
      }
      // Seconds become beats at the stored tempo, so 2.0 seconds at 2 beats per second is 4 beats,
      // used as both clip length and event duration.
      double beats = seconds * this.beatsPerSecond;
      this.track.getContent().addItem(new AudioEvent(new ClipModel(file.getName(), beats), start, beats));
   }

   @Override
   public boolean isValid() {
      // The destination is valid only while its track has a document.
      return this.track.getDocument() != null;
   }

   @Override
   public String describe() {
      return "Insert a sample into " + this.track.getName();
   }

   @Override
   public Document getDocument() {
      return (Document) this.track.getDocument();
   }

   @Override
   public NodeView getAnchorView() {
      return this.track;
   }

   @Override
   public boolean equals(Object other) {
      // Equality rests on the identity of the track, and hashCode matches it by using the track's
      // identity hash.
      return other instanceof LaneDestination && ((LaneDestination) other).track == this.track;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.track);
   }
}
