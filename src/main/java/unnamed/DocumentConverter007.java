/*
 * Adds no members; all behaviour comes unchanged from UnknownStepConverter.
 */
package unnamed;

public class DocumentConverter007 extends UnknownStepConverter
{
}
