/*
 * Declares a source that is also a ReadableByteChannel and exposes its Buffer. It has reads for
 * bytes, numbers, strings and okio ByteStrings, plus skip, indexOf, rangeEquals, require and
 * exhausted.
 */
package app.io.buffer;

import java.io.EOFException;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

import okio.ByteString;

public interface BufferedSource extends Source, ReadableByteChannel {
    /**
     * Fixed-length reads declare EOFException; require, indexOf, rangeEquals, the string reads and
     * exhausted declare no checked exception.
     */
    byte[] readByteArray(long byteCount) throws EOFException;
    short readShort() throws EOFException;
    String readUtf8(long byteCount);
    short readShortLe() throws EOFException;
    void skip(long byteCount) throws EOFException;
    Buffer buffer();
    long indexOf(byte b);
    boolean rangeEquals(long offset, ByteString bytes);
    byte readByte() throws EOFException;
    void readFully(byte[] sink) throws EOFException;
    ByteString readByteString(long byteCount) throws EOFException;
    void require(long byteCount);
    String readString(Charset charset);
    int readInt() throws EOFException;
    String readUtf8All();
    int readIntLe() throws EOFException;
    long readLong() throws EOFException;
    boolean exhausted();
}
