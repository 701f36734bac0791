package com.drarovan.ramona.core;

/**
 * An object of the core model that can be copied and resolved through ObjectRegistry.
 */
public interface CoreObject {
}
