/*
 * Adds only the implicit no-argument constructor and inherits the rest unchanged.
 */
package unnamed;

public class DocumentConverter015 extends UnknownStepConverter
{
}
