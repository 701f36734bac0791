/*
 * Marks core objects that are nodes and adds no methods.
 */
package com.drarovan.ramona.core;

public interface CoreNode extends CoreObject {
}
