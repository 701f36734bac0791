/*
 * A driver definition for a controller, with vendor, model, port names and a script supplier
 * passed unchanged to the base.
 */
package unnamed;

import java.util.UUID;
import java.util.function.Supplier;

import com.drarovan.extension.controller.api.ControllerScript;

public class ControllerDefinition extends DriverDefinition {

    public ControllerDefinition(UUID uuid, String vendor, String model, String[] inputNames, String[] outputNames, Supplier<ControllerScript> script) {
        super(uuid, vendor, model, inputNames, outputNames, script);
    }
}
