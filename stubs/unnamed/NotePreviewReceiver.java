/*
 * getNotes gives a snapshot, so notes played later never appear in it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the audio engine's input of note previews: it keeps each note it is sent, the
 * track and the MIDI key, in the order sent.
 */
public class NotePreviewReceiver {
    private final List<PreviewNote> notes = new ArrayList<>();

    public record PreviewNote(TrackInfo track, int key) {
    }

    public synchronized void play(TrackInfo track, int key) {
        notes.add(new PreviewNote(track, key));
    }

    public synchronized List<PreviewNote> getNotes() {
        return List.copyOf(notes);
    }
}
