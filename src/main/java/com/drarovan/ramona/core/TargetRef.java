package com.drarovan.ramona.core;

/**
 * A value that refers to a node or to a list of nodes.
 */
public interface TargetRef {
}
