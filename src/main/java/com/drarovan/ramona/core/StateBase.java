package com.drarovan.ramona.core;

/**
 * What a descriptor's createStateObject makes: the node that holds a widget's state.
 */
public interface StateBase {
}
