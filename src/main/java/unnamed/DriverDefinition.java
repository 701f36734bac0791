/*
 * Holds a controller's description, set once in the constructor, and builds its script on demand.
 * createScript calls the supplier on every call and caches nothing, so whether scripts are
 * distinct depends on the supplier.
 */
package unnamed;

import java.util.UUID;
import java.util.function.Supplier;

import com.drarovan.extension.controller.api.ControllerScript;

/**
 * A kind of controller the program knows: its id, maker and model, the names of the MIDI ports it
 * shows up as (one a port slot; an empty name is a slot the user fills and that is not detected)
 * and the script that drives it, if any.
 */
public class DriverDefinition {
    private final UUID uuid;
    private final String vendor;
    private final String model;
    private final String[] inputNames;
    private final String[] outputNames;
    private final Supplier<ControllerScript> script;

    public DriverDefinition(UUID uuid, String vendor, String model, String[] inputNames, String[] outputNames, Supplier<ControllerScript> script) {
        this.uuid = uuid;
        this.vendor = vendor;
        this.model = model;
        // The name arrays are stored and returned as given, not copied, so a later change to an
        // array shows up through this definition.
        this.inputNames = inputNames;
        this.outputNames = outputNames;
        this.script = script;
    }

    public UUID getUuid() {
        return uuid;
    }

    public String getVendor() {
        return vendor;
    }

    public String getModel() {
        return model;
    }

    public String[] getInputNames() {
        return inputNames;
    }

    public String[] getOutputNames() {
        return outputNames;
    }

    /**
     * A new instance of the controller's script, or null when it has none.
     */
    public ControllerScript createScript() {
        // A null supplier gives null, and so does a supplier that itself returns null.
        return script != null ? script.get() : null;
    }

    @Override
    public String toString() {
        // Joins vendor and model with one space, e.g. vendor V and model M give "V M"; a null part
        // prints as "null".
        return vendor + " " + model;
    }
}
