/*
 * Wraps a ranged value parameter as a device parameter, passing its name for both name arguments.
 */
package com.drarovan.nitro;

import unnamed.DeviceParameter;
import unnamed.RangedValueParameter;

/**
 * A numeric parameter of a processor, which its device has under the parameter's name.
 */
public class NumberParameter extends DeviceParameter {
    public NumberParameter(String name, RangedValueParameter parameter) {
        super(name, name, parameter);
    }
}
