package com.drarovan.base.platform;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the platform's native memory: blocks are direct ByteBuffers, each given an address
 * of its own by which the renderer finds it again. Released blocks are kept for reuse, up to the
 * pool's limit. Painting uses it from one thread at a time.
 */
public class NativeMemoryPool {
    private static final Map<Long, NativeMemoryBlock> blocks = new HashMap<>();
    private static long nextAddress = 0x10000;

    private final String name;
    private final int maximumFreeBlocks;
    private final List<NativeMemoryBlock> free = new ArrayList<>();

    public NativeMemoryPool(String name, int maximumFreeBlocks) {
        this.name = name;
        this.maximumFreeBlocks = maximumFreeBlocks;
    }

    public static NativeMemoryBlock getBlock(long address) {
        return blocks.get(address);
    }

    public NativeMemoryBlock allocate(int size) {
        for (var block : free) {
            if (block.getSize() >= size) {
                free.remove(block);
                block.getBuffer().clear();
                return block;
            }
        }
        var block = new NativeMemoryBlock(this, nextAddress, ByteBuffer.allocateDirect(size).order(ByteOrder.LITTLE_ENDIAN));
        nextAddress += (size + 15) & ~15L;
        blocks.put(block.getAddress(), block);
        return block;
    }

    void release(NativeMemoryBlock block) {
        if (free.size() < maximumFreeBlocks) {
            free.add(block);
        } else {
            blocks.remove(block.getAddress());
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
