/*
 * Records vertices straight into native memory taken from a pool shared by all instances, and
 * passes out a pointer instead of the bytes. writeTo emits a header of kind byte 1, the shape
 * count, the byte size and the block address. A flush with no shapes releases the buffer through
 * onEmpty.
 */
package unnamed;

import com.drarovan.base.io.BinaryOutputStream;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeMemoryPool;
import com.drarovan.base.platform.NativeOutputStream;
import com.drarovan.graphics.GraphicsContext;

import java.io.IOException;

public class NativeBatch extends BatchPainter {

    private final NativeBuffer buffer;

    protected NativeBatch(GraphicsContext canvas) {
        super(canvas);
        // The buffer and writer are created eagerly, and an IOException here becomes unchecked.
        try {
            buffer = bufferFactory.createBuffer();
            writer = (BinaryOutputStream) this.buffer.getOutputStream();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public void onEmpty() {
        super.onEmpty();
        buffer.release();
    }

    @Override
    public void writeTo(BinaryOutputStream out) {
        assert DebugAssert.check(shapeCount > 0);
        try {
            // The writer is flushed and closed first, so every record is in the block before its
            // address is written.
            writer.flush();
            writer.close();
            NativeMemoryBlock block = ((NativeMemoryBuffer)buffer).getBlock();
            out.writeByte((byte)1);
            out.writeInt(shapeCount);
            // Example: 3 shapes give 3 × 4 × 52 = 624 bytes.
            var size = shapeCount * 4 * recordSize();
            assert DebugAssert.verify(size <=block.getSize());
            out.writeInt(size);
            out.writeLong(block.getAddress());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void writeShape(float shader, float x, float y, float x1, float y1, float x2, float y2, float x3, float x4, float y3, float y4, int color0, int color1) {
        // Same record layout as the base class, but the eleven floats go out in one bulk call.
        try {
            ((NativeOutputStream) writer).writeFloats(shader,x,y,x1,y1,x2,y2,x3,x4,y3,y4);
            writer.writeInt(color0);
            writer.writeInt(color1);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean isNative() {
        return true;
    }

    /**
     * Static, so every NativeBatch shares one pool and one factory.
     */
    private static final BufferFactory bufferFactory = new GrowableBufferFactory(new NativeMemoryPool("Render Batches", 8), 1024 * 1024, 2.0);
}
