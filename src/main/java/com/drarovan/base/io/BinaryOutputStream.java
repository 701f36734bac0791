/*
 * Wraps a stream and turns ints, longs and floats into bytes through one reusable buffer. The byte
 * order of that buffer is fixed when the stream is created. Each number goes out as a single bulk
 * write.
 */
package com.drarovan.base.io;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes numbers in a chosen byte order.
 */
public class BinaryOutputStream extends FilterOutputStream {
    /**
     * Eight bytes, enough for a long. Every write shares this buffer, so each number is sent out
     * before the next one refills it.
     */
    private final ByteBuffer scratch;

    protected BinaryOutputStream(OutputStream out, ByteOrder order) {
        super(out);
        scratch = ByteBuffer.allocate(Long.BYTES).order(order);
    }

    public static BinaryOutputStream create(OutputStream out, ByteOrder order) {
        return new BinaryOutputStream(out, order);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // Passes the whole range to the wrapped stream at once, instead of through
        // FilterOutputStream's byte-at-a-time loop.
        out.write(bytes, offset, length);
    }

    public void writeByte(byte value) throws IOException {
        write(value);
    }

    public void writeInt(int value) throws IOException {
        // Clearing resets the position to 0. Without it, a putLong after a putInt would start at
        // index 4 and overflow the eight bytes.
        scratch.clear();
        write(scratch.putInt(value).array(), 0, Integer.BYTES);
    }

    public void writeLong(long value) throws IOException {
        scratch.clear();
        write(scratch.putLong(value).array(), 0, Long.BYTES);
    }

    public void writeFloat(float value) throws IOException {
        writeInt(Float.floatToIntBits(value));
    }
}
