/*
 * Reads and assigns a node's UUID through the settings of the given type, under this setting's id.
 */
package unnamed;

import java.util.UUID;

import com.drarovan.ramona.core.NodeView;

/**
 * A UUID that is assigned (when its node is made or loaded) and read; it is not set or observed.
 */
public class UuidSetting extends SettingField {

    public UuidSetting(String name, int id, CoreDescriptor owner, UUID defaultValue, int flags) {
        super(name, id, owner, defaultValue, flags);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return settings(type).getUuidValue(node, getId());
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        // The value must be a UUID or null; any other object throws ClassCastException.
        settings(type).setUuidField(node, getId(), (UUID) value);
    }
}
