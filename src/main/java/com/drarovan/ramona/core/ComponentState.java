package com.drarovan.ramona.core;

/**
 * The state of a component, seen by its descriptor's component entry points.
 */
public interface ComponentState {
}
