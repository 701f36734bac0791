package com.drarovan.ramona.core;

/**
 * An object of the model: every node is one.
 */
public interface ModelObject {
}
