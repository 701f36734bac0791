package com.drarovan.flt.document.core.iface;

/**
 * A node of a document that other objects hold on to.
 */
public interface NodeHandle {
}
