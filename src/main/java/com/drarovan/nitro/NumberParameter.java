package com.drarovan.nitro;

/**
 * A numeric parameter of a processor.
 */
public class NumberParameter {
    private double value;

    public NumberParameter(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
