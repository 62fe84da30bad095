/*
 * Declares a sink that is also a WritableByteChannel and exposes its Buffer, with write methods
 * for strings, byte arrays and numbers that each return a BufferedSink, so calls can be chained.
 */
package app.io.buffer;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    /** Returns this sink's buffer. */
    Buffer buffer();
    BufferedSink writeUtf8(String string);
    BufferedSink write(byte[] source);
    BufferedSink write(byte[] source, int offset, int byteCount);
    BufferedSink writeShort(int s);
    BufferedSink writeInt(int i);
    BufferedSink writeByte(int i);
    BufferedSink writeDecimalLong(long v);
    @Override
    void flush();
}
