/*
 * Creates one NotePreview for the given document at construction and hands out that same object
 * from getNotes.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterDocument;

/**
 * What a document lets be heard before it is played: notes on its tracks.
 */
public class Preview {
    private final NotePreview notes;

    public Preview(MasterDocument document) {
        notes = new NotePreview(document);
    }

    public NotePreview getNotes() {
        return notes;
    }
}
