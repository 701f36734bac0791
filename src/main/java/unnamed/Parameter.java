package unnamed;

/**
 * The parameter node of ParameterDescriptor.
 */
public class Parameter extends AbstractParameter
{
}
