/*
 * Adds only the implicit no-argument constructor and inherits the rest unchanged.
 */
package unnamed;

public class DocumentConverter003 extends UnknownStepConverter
{
}
