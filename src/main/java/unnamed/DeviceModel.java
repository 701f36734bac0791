/*
 * Base for devices: it holds the creation flag and state, display settings, parameters and nested
 * chains by id, and two observable values. When no type was set, it resolves its type from the
 * registry by name. A subclass builds its state in initState, which finishCreation calls before
 * marking the device created.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.ramona.core.NodeView2;

/**
 * A device. It is consistent once creation has finished and given it a state.
 */
public abstract class DeviceModel extends NodeView2 {
    private DeviceState deviceState;
    /**
     * Set only by finishCreation after initState has run; isConsistent also needs a non-null
     * state, so an initState that sets none leaves the device inconsistent.
     */
    private boolean created;
    private final DeviceDisplaySettings displaySettings = new DeviceDisplaySettings();
    private final Map<String, DeviceParameter> parameters = new HashMap<>();
    private final Map<String, NestedDeviceChain> nestedDeviceChains = new HashMap<>();
    private final ObservableValue<Integer> pluginBusCount = new ObservableValue<>(0);
    private final ObservableValue<SampleResource> sampleResource = new ObservableValue<>(null);

    protected abstract void initState();

    /**
     * A device made by its own factory is of the type registered under its name, if there is one.
     */
    @Override
    public CoreDescriptor getType() {
        // The fallback lookup uses getName, so a subclass that overrides getName changes which
        // registry entry is found.
        return super.getType() != null ? super.getType() : MasterRegistry.getInstance().getType(getName());
    }

    protected void setDeviceState(DeviceState deviceState) {
        this.deviceState = deviceState;
    }

    public DeviceState getDeviceState() {
        return deviceState;
    }

    protected void finishCreation() {
        initState();
        created = true;
    }

    public boolean isConsistent() {
        return created && deviceState != null;
    }

    /**
     * The name of its type.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public DeviceType getDeviceType() {
        // Uses the simple class name directly, so it ignores getName overrides; two device classes
        // with the same simple name in different packages share one DeviceType.
        return DeviceType.get(getClass().getSimpleName());
    }

    public DeviceDisplaySettings getDisplaySettings() {
        return displaySettings;
    }

    public DeviceParameter getParameter(String id) {
        return parameters.get(id);
    }

    public void addParameter(DeviceParameter parameter) {
        // Keyed by the parameter's own id; a second parameter with the same id replaces the first.
        parameters.put(parameter.getId(), parameter);
    }

    public NestedDeviceChain getNestedDeviceChain(String id) {
        return nestedDeviceChains.get(id);
    }

    public NestedDeviceChain addNestedDeviceChain(String id, String name) {
        // The new chain gets this device as owner, replaces any chain already under the same id,
        // and is returned.
        NestedDeviceChain chain = new NestedDeviceChain(this, name);
        nestedDeviceChains.put(id, chain);
        return chain;
    }

    /**
     * The number of buses of the plugin the device hosts, as the plugin host reports it; 0 for a
     * device that hosts none.
     */
    public ObservableValue<Integer> getPluginBusCount() {
        return pluginBusCount;
    }

    /**
     * The sample the device plays; null for a device that is no sampler or has no sample.
     */
    public ObservableValue<SampleResource> getSampleResource() {
        return sampleResource;
    }
}
