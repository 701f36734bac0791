package com.drarovan.flt.document.core.master;

/**
 * An object of the master document that edits are made on.
 */
public interface MasterObject {
}
