/*
 * Inherits all its behaviour from UnknownStepConverter and defines nothing of its own.
 */
package unnamed;

public class ModuleContentsConverter extends UnknownStepConverter
{
}
