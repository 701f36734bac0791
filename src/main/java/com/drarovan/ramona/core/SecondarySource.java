/*
 * Core-package interface extending SecondarySourceBase that adds nothing.
 */
package com.drarovan.ramona.core;

import unnamed.SecondarySourceBase;

public interface SecondarySource extends SecondarySourceBase {
}
