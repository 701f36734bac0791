/*
 * Adds nothing to AssertUtil; it only gives it a name in this package.
 */
package com.drarovan.flt.prefs;

import unnamed.AssertUtil;

public class Checks extends AssertUtil {
}
