/*
 * Every write reserves room first, so the stream handed to the superclass is never used. The
 * numeric writers inherited from BinaryOutputStream all end in these overrides. getBlock returns
 * the current block, which is a different object after a grow.
 */
package com.drarovan.base.platform;

import com.drarovan.base.io.BinaryOutputStream;

import java.nio.ByteOrder;

/**
 * Writes little-endian numbers into a pooled native block, moving to a larger block when full.
 */
public class NativeOutputStream extends BinaryOutputStream {
    private final NativeMemoryPool pool;
    private final double growthFactor;
    private NativeMemoryBlock block;

    public NativeOutputStream(NativeMemoryPool pool, int initialSize, double growthFactor) {
        super(null, ByteOrder.LITTLE_ENDIAN);
        this.pool = pool;
        this.growthFactor = growthFactor;
        block = pool.allocate(initialSize);
    }

    public NativeMemoryBlock getBlock() {
        return block;
    }

    public void writeFloats(float... values) {
        for (float value : values) {
            reserve(Float.BYTES);
            block.getBuffer().putFloat(value);
        }
    }

    @Override
    public void write(int value) {
        reserve(1);
        block.getBuffer().put((byte) value);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        reserve(length);
        block.getBuffer().put(bytes, offset, length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    private void reserve(int length) {
        var buffer = block.getBuffer();
        if (buffer.remaining() < length) {
            // The new size is the larger of the scaled capacity and the room needed now. Capacity
            // 64, factor 1.5, position 60 and length 8 give max(96, 68) = 96.
            var larger = pool.allocate((int) Math.max(buffer.capacity() * growthFactor, buffer.position() + length));
            // flip limits the copy to the bytes written so far. The old block is released only
            // after those bytes are in the new one.
            larger.getBuffer().put(buffer.flip());
            block.release();
            block = larger;
        }
    }
}
