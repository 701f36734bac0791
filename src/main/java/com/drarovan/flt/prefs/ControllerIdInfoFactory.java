/*
 * A single-constant enum whose only value, INSTANCE, has no fields or methods of its own.
 */
package com.drarovan.flt.prefs;

/**
 * Names the kind of item a settings list holds.
 */
public enum ControllerIdInfoFactory {
	INSTANCE
}
