package com.drarovan.flt.document.core.iface;

/**
 * A node seen as the parent of others.
 */
public interface ParentView {
}
