package unnamed;

/**
 * The form a described thing's text is written in.
 */
public interface TextFormat
{
}
