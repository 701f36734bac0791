package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * A device. It is consistent once creation has finished and given it a state.
 */
public abstract class DeviceModel extends NodeView2 {
    private DeviceState deviceState;
    private boolean created;

    protected abstract void initState();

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
}
