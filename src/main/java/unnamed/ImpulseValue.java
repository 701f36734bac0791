/*
 * One shared default is built when the class loads, and every defaultInstance call returns it.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * An atom that carries a single impulse event.
 */
public class ImpulseValue extends NodeView2 {
    private static final ImpulseValue DEFAULT = new ImpulseValue();

    public static ImpulseValue defaultInstance() {
        return DEFAULT;
    }
}
