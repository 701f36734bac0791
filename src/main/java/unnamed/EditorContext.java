/*
 * Gives a tool the editor's permission checker and a name for the context.
 */
package unnamed;

import com.drarovan.flt.document.core.master.PermissionChecker;

/**
 * The editor a tool works in.
 */
public interface EditorContext {
    /**
     * Null when every edit is permitted.
     */
    PermissionChecker getPermissionChecker();

    String getContextName();
}
