/*
 * Keeps a snapshot of the document's tracks, taken by prepare, so indexes stay stable between
 * calls even if the document changes. Before the first prepare the list is empty.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

import java.util.List;

/**
 * Finds a document's tracks by the index notes are played to.
 */
public class NoteModel {
    private final Document document;
    private List<TrackInfo> tracks = List.of();

    public NoteModel(Document document) {
        this.document = document;
    }

    /**
     * Takes the document's tracks as they are now as the ones indexes refer to.
     */
    public void prepare() {
        tracks = List.copyOf(document.getTracks());
    }

    /**
     * Null for an index that is no prepared track.
     */
    public TrackInfo getTrack(int index) {
        // Example: with three tracks prepared, indexes 0 to 2 resolve, while -1 and 3 give null.
        return index >= 0 && index < tracks.size() ? tracks.get(index) : null;
    }
}
