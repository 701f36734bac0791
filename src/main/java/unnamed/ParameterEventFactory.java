/*
 * create builds an instance through the protected constructor, sets its name and then its text
 * with the given format, and calls complete before returning it. While assertions are enabled, the
 * finished object's state is also checked through MasterRegistry. Subclasses can reuse initialize,
 * which is final, for the same naming and text steps.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterRegistry;

public class ParameterEventFactory extends NamedEntry implements Describable
{
    static final boolean $assertionsDisabled;
    
    static {
        $assertionsDisabled = !ParameterEventFactory.class.desiredAssertionStatus();
    }
    
    public static ParameterEventFactory create(final String name, final String text, final TextFormat format) {
        final ParameterEventFactory parameterEventFactory = new ParameterEventFactory();
        parameterEventFactory.initialize(name, text, format);
        parameterEventFactory.complete();
        if (!ParameterEventFactory.$assertionsDisabled && !MasterRegistry.checkCodeGen(parameterEventFactory.getState())) {
            throw new AssertionError();
        }
        return parameterEventFactory;
    }
    
    protected ParameterEventFactory() {
    }
    
    protected final void initialize(final String name, final String text, final TextFormat format) {
        super.setName(name);
        setText(text, format);
    }
}
