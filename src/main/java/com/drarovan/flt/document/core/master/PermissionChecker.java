/*
 * Answers, for a track content and an editor context name, whether an edit is allowed.
 */
package com.drarovan.flt.document.core.master;

import unnamed.TrackContent;

/**
 * Tells whether an editor context may edit a track's content.
 */
public interface PermissionChecker {
    boolean isPermitted(TrackContent content, String contextName);
}
