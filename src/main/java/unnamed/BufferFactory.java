/*
 * Factory interface whose createBuffer may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface BufferFactory {

    NativeBuffer createBuffer() throws IOException;
}
