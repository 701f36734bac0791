/*
 * Both getters return the same instance on every call.
 */
package unnamed;

/**
 * Stands in for the connection to the audio engine: the services the program sends to.
 */
public class EngineConnection {
    private final EngineMidiService midiService = new EngineMidiService();
    private final NotePreviewReceiver notePreviews = new NotePreviewReceiver();

    public EngineMidiService getMidiService() {
        return midiService;
    }

    public NotePreviewReceiver getNotePreviews() {
        return notePreviews;
    }
}
