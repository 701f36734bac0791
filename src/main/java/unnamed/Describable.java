package unnamed;

/**
 * Something with a name and a text that describes it.
 */
public interface Describable
{
}
