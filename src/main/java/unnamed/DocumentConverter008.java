/*
 * Declares no members of its own and inherits everything from UnknownStepConverter.
 */
package unnamed;

public class DocumentConverter008 extends UnknownStepConverter
{
}
