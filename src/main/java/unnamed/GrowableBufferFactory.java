/*
 * Each call yields a fresh native buffer backed by an output stream that takes memory from the one
 * shared pool, using the stored initial size and growth factor.
 */
package unnamed;

import com.drarovan.base.platform.NativeMemoryPool;
import com.drarovan.base.platform.NativeOutputStream;

/**
 * Makes native buffers that start at initialSize bytes and grow by growthFactor when full.
 */
public class GrowableBufferFactory implements BufferFactory {
    private final NativeMemoryPool pool;
    private final int initialSize;
    private final double growthFactor;

    public GrowableBufferFactory(NativeMemoryPool pool, int initialSize, double growthFactor) {
        this.pool = pool;
        this.initialSize = initialSize;
        this.growthFactor = growthFactor;
    }

    @Override
    public NativeBuffer createBuffer() {
        // A new stream is built on every call, so two buffers never share a stream even though
        // they share the pool.
        return new NativeMemoryBuffer(new NativeOutputStream(pool, initialSize, growthFactor));
    }
}
