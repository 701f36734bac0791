/*
 * Records vertices into a little-endian in-memory byte array. writeTo then copies them inline into
 * out after a header of kind byte 0, the shape count and the byte length.
 */
package unnamed;

import com.drarovan.base.io.BinaryOutputStream;
import com.drarovan.graphics.GraphicsContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;

public class StreamBatch extends BatchPainter {

    private final ByteArrayOutputStream bytes;

    protected StreamBatch(GraphicsContext canvas) {
        super(canvas);
        // The initial capacity is 52 × 4 × 4 = 832 bytes, room for four shapes before the array
        // grows.
        bytes = new ByteArrayOutputStream(recordSize() * 4 * 4);
        writer = BinaryOutputStream.create(bytes, ByteOrder.LITTLE_ENDIAN);
    }


    @Override
    public void writeTo(BinaryOutputStream out) {
        assert DebugAssert.check(shapeCount > 0);
        try {
            // Flushing before reading bytes.size() makes the written length match the copied
            // payload.
            writer.flush();
            writer.close();
            out.writeByte((byte)0);
            out.writeInt(shapeCount);
            out.writeInt(bytes.size());
            bytes.writeTo(out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
