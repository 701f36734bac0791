/*
 * Re-exports the library's ModelObject in this package under the same name, adding no members.
 */
package unnamed;

public interface ModelObject extends com.drarovan.ramona.core.ModelObject {
}
