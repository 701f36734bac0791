/*
 * Callers write through the stream, then call release when they are done.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Memory written through an output stream and given back with release.
 */
public interface NativeBuffer {

    OutputStream getOutputStream() throws IOException;

    void release();
}
