// Stand-in for Minecraft's PacketByteBuf: written in order, then read back in the same order.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.UUID;

public class class_2540 {
    private final ByteBuffer buffer = ByteBuffer.allocate(256);
    private int read;

    public void writeLong(long v) { buffer.putLong(v); }
    public void writeFloat(float v) { buffer.putFloat(v); }
    /**
     * Reading past what was written gives zeros here, where Netty's buffer throws
     * IndexOutOfBoundsException.
     */
    public long readLong() { read += 8; return buffer.getLong(read - 8); }
    public float readFloat() { read += 4; return buffer.getFloat(read - 4); }

    public class_2540 method_10807(class_2338 pos) {
        buffer.putInt(pos.method_10263()).putInt(pos.method_10264()).putInt(pos.method_10260());
        return this;
    }

    public class_2338 method_10811() {
        read += 12;
        return new class_2338(buffer.getInt(read - 12), buffer.getInt(read - 8), buffer.getInt(read - 4));
    }

    public class_2540 method_10797(UUID uuid) {
        buffer.putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() { return new UUID(readLong(), readLong()); }
}
