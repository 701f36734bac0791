/*
 * Instances are made from a name and a type, as the arguments of a FunctionSetting.
 */
package unnamed;

/**
 * A named argument of a script function and the type of its value.
 */
public class FunctionArgument {

    public FunctionArgument(String name, Object type) {
    }
}
