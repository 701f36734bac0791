/*
 * Forwards a track index and a key to the engine's note previews, going through the global app
 * context to the engine connection.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.master.MasterDocument;

/**
 * Sends notes to be heard on a document's tracks to the audio engine.
 */
public class NotePreview {
    private final MasterDocument document;

    public NotePreview(MasterDocument document) {
        this.document = document;
    }

    /**
     * The track is found by its index among the tracks the document's note model was prepared
     * with.
     */
    public void trigger(int trackIndex, int key) {
        // When the index misses, the note model gives null, and that null is passed on to play.
        AppContext.get().getEngineHost().getConnection().getNotePreviews().play(document.getNoteModel().getTrack(trackIndex), key);
    }
}
