/*
 * A setting field that stands for a function rather than a value, kept under the base's name, id
 * and owner like other settings.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;

/**
 * A function a script calls on a node by the setting's id, through its type's
 * callScriptFunction. It holds no value: assigning its default does nothing, and it is not saved.
 */
public class FunctionSetting extends SettingField {

    public FunctionSetting(String name, int id, CoreDescriptor owner, Object resultType, FunctionArgument[] arguments, boolean varArgs) {
        // The base receives a null default and the flag value 1.
        super(name, id, owner, null, 1);
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
    }
}
