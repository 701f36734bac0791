/*
 * Abstract channel source whose name and number come from its subclass through the constructor.
 */
package unnamed;

/**
 * The channel type through which a content node is reached.
 */
public abstract class ContentHandle extends ChannelSource implements ChannelHandle {
    protected ContentHandle(String name, int id) {
        super(name, id);
    }
}
