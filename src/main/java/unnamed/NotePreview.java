package unnamed;

import com.drarovan.audio.engine.NotePreviewReceiver;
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
        NotePreviewReceiver.getInstance().play(document.getNoteModel().getTrack(trackIndex), key);
    }
}
