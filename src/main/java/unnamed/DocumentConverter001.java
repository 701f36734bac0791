/*
 * Adds no members; all behaviour comes unchanged from UnknownStepConverter.
 */
package unnamed;

public class DocumentConverter001 extends UnknownStepConverter
{
}
