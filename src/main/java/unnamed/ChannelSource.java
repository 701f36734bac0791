package unnamed;

/**
 * A type whose nodes are channels of settings.
 */
public abstract class ChannelSource extends CoreDescriptor {
    protected ChannelSource(String name, int id) {
        super(name, id);
    }
}
