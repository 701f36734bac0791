/*
 * Delegates writing to a native output stream and asks that stream for its current block whenever
 * a block is needed.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeOutputStream;

import java.io.OutputStream;

/**
 * A buffer in pooled native memory; its block may be replaced by a larger one while it is written.
 */
public class NativeMemoryBuffer implements NativeBuffer {
    private final NativeOutputStream stream;

    public NativeMemoryBuffer(NativeOutputStream stream) {
        this.stream = stream;
    }

    @Override
    public OutputStream getOutputStream() {
        return stream;
    }

    public NativeMemoryBlock getBlock() {
        return stream.getBlock();
    }

    @Override
    public void release() {
        // Fetching the block at release time frees the one the stream holds now, not one that
        // growth has since replaced.
        getBlock().release();
    }
}
