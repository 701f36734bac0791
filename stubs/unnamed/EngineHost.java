package unnamed;

/**
 * Stands in for the audio engine's host process, which the program connects to. This stand-in is
 * always connected; its one connection keeps what the program sends it.
 */
public class EngineHost {
    private final EngineConnection connection = new EngineConnection();

    public EngineConnection getConnection() {
        return connection;
    }
}
