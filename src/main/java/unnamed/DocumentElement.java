/*
 * Makes every document element a core node without adding members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

public interface DocumentElement extends CoreNode {
}
