package com.drarovan.base.platform;

import java.nio.ByteBuffer;

/**
 * Stands in for a block of the platform's native memory (see NativeMemoryPool).
 */
public class NativeMemoryBlock {
    private final NativeMemoryPool pool;
    private final long address;
    private final ByteBuffer buffer;

    NativeMemoryBlock(NativeMemoryPool pool, long address, ByteBuffer buffer) {
        this.pool = pool;
        this.address = address;
        this.buffer = buffer;
    }

    public long getAddress() {
        return address;
    }

    public int getSize() {
        return buffer.capacity();
    }

    public ByteBuffer getBuffer() {
        return buffer;
    }

    public void release() {
        pool.release(this);
    }
}
