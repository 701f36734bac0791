/*
 * Adds no members; all behaviour comes unchanged from UnknownStepConverter.
 */
package unnamed;

public class DocumentConverter004 extends UnknownStepConverter
{
}
