/*
 * Holds the controller definitions in registration order: the default controller and the example
 * definition are registered by the constructor, and more can be added with register.
 * findDefinition looks one up by UUID, and detect checks every definition's port names against a
 * set of present port names.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import example.controller.ExampleControllerScript;

import unnamed.ControllerDefinition;
import unnamed.DefaultController;
import unnamed.DetectedController;
import unnamed.PortNameSet;
import unnamed.SettingValue;

/**
 * The controllers the program knows: the plain MIDI keyboard and the example controller, and any
 * registered later. All are known from the start.
 */
public class ControllerRegistry {
    /**
     * Fixed UUID of the example definition; passing it to findDefinition returns that definition.
     */
    public static final UUID EXAMPLE_CONTROLLER = UUID.fromString("0e3a6b1c-4d2f-4a8e-9c71-5b2d8f6e4a10");

    /**
     * Duplicates are allowed; findDefinition returns the first one with a matching UUID.
     */
    private final List<ControllerDefinition> definitions = new ArrayList<>();

    public ControllerRegistry() {
        register(DefaultController.get());
        // The example names one input and one output, both "Example Controller", so detect finds
        // it only when an input and an output of that name are both present.
        register(new ControllerDefinition(EXAMPLE_CONTROLLER, "Example", "Controller", new String[] {"Example Controller"}, new String[] {"Example Controller"}, ExampleControllerScript::new));
    }

    public void register(ControllerDefinition definition) {
        definitions.add(definition);
    }

    public List<ControllerDefinition> getDefinitions() {
        return definitions;
    }

    /**
     * A linear scan in registration order that returns null when no definition has the UUID.
     */
    public ControllerDefinition findDefinition(UUID uuid) {
        for (ControllerDefinition definition : definitions) {
            if (definition.getUuid().equals(uuid)) {
                return definition;
            }
        }
        return null;
    }

    /**
     * Always false here.
     */
    public boolean isIncomplete() {
        return false;
    }

    /**
     * Each definition whose port names are all among the ports, found on those ports. A
     * definition with a port slot of no name is not detected.
     */
    public List<DetectedController> detect(PortNameSet ports) {
        final List<DetectedController> found = new ArrayList<>();
        for (ControllerDefinition definition : definitions) {
            final String[] inputs = definition.getInputNames();
            final String[] outputs = definition.getOutputNames();
            // The length check is needed because containsAll of an empty list is always true;
            // without it, a definition naming no ports would match every port set.
            if (inputs.length + outputs.length > 0 && ports.getInputs().containsAll(Arrays.asList(inputs)) && ports.getOutputs().containsAll(Arrays.asList(outputs))) {
                // The detection uses the definition's own name arrays and carries no setting
                // values.
                found.add(new DetectedController(definition, inputs, outputs, new SettingValue[0]));
            }
        }
        return found;
    }
}
