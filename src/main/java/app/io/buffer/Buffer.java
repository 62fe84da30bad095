/*
 * Keeps bytes in one growable array and serves them as a queue: writes append at tail and reads
 * consume from head. Only the span data[head..tail) counts for size, indexOf and rangeEquals.
 * Moving bytes between two Buffers copies an array range and then advances the source's head.
 * flush and close do nothing, timeout is NONE, and isOpen always reports open.
 */
package app.io.buffer;

import java.io.EOFException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import okio.ByteString;

/**
 * Bytes in memory, read from the front and written at the back. It is its own source and sink.
 */
public final class Buffer implements BufferedSource, BufferedSink {
    /**
     * The array starts empty, so the first write always allocates; writing 3 bytes first gives an
     * array of length max(0, 3) = 3.
     */
    private byte[] data = new byte[0];
    /** Unread bytes are data[head..tail). */
    private int head;
    /**
     * Exclusive end of the unread bytes and the next write position.
     */
    private int tail;

    /** The count of bytes that can be read. */
    public long size() {
        return tail - head;
    }

    @Override
    public Buffer buffer() {
        return this;
    }

    // Writing.

    /** Makes room for byteCount more bytes at tail, moving the unread bytes to the front. */
    private void ensureRoom(int byteCount) {
        if (tail + byteCount <= data.length) {
            return;
        }
        int size = tail - head;
        // The array is reused by compacting if it can hold the unread bytes plus the new ones;
        // otherwise it at least doubles. Example: length 8, head 6, tail 8, byteCount 4 gives size
        // 2, and 8 >= 6, so the same array is compacted. With byteCount 10, 8 < 12, so a new array
        // of max(16, 12) = 16 is made.
        byte[] target = data.length >= size + byteCount ? data : new byte[Math.max(2 * data.length, size + byteCount)];
        // When target is data the ranges overlap, and System.arraycopy handles that as if it
        // copied through a temporary array.
        System.arraycopy(data, head, target, 0, size);
        data = target;
        head = 0;
        tail = size;
    }

    @Override
    public Buffer write(byte[] source, int offset, int byteCount) {
        ensureRoom(byteCount);
        System.arraycopy(source, offset, data, tail, byteCount);
        tail += byteCount;
        return this;
    }

    @Override
    public Buffer write(byte[] source) {
        return write(source, 0, source.length);
    }

    @Override
    public void write(Buffer source, long byteCount) {
        // Throws before any byte moves, so when source is short neither buffer changes.
        source.require(byteCount);
        write(source.data, source.head, (int) byteCount);
        // Advancing the source's head is what removes the copied bytes from it.
        source.head += (int) byteCount;
    }

    @Override
    public int write(ByteBuffer source) {
        int byteCount = source.remaining();
        ensureRoom(byteCount);
        source.get(data, tail, byteCount);
        tail += byteCount;
        return byteCount;
    }

    @Override
    public Buffer writeUtf8(String string) {
        return write(string.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Buffer writeByte(int b) {
        ensureRoom(1);
        // Only the low 8 bits of b are kept.
        data[tail++] = (byte) b;
        return this;
    }

    /** Big-endian. */
    @Override
    public Buffer writeShort(int s) {
        // The high byte goes first: 0x1234 writes 0x12 and then 0x34.
        return writeByte(s >>> 8).writeByte(s);
    }

    /** Big-endian. */
    @Override
    public Buffer writeInt(int i) {
        return writeShort(i >>> 16).writeShort(i);
    }

    /** Writes v as decimal text. */
    @Override
    public Buffer writeDecimalLong(long v) {
        // Example: -42 writes the three text bytes '-', '4', '2', not a binary value.
        return writeUtf8(Long.toString(v));
    }

    @Override
    public void flush() {
    }

    // Reading.

    @Override
    public boolean exhausted() {
        return head == tail;
    }

    /** Throws an unchecked EOF if fewer than byteCount bytes are buffered. */
    @Override
    public void require(long byteCount) {
        try {
            need(byteCount);
        } catch (EOFException e) {
            // Wraps the checked EOF so that methods declaring no IOException, such as readUtf8 and
            // write(Buffer, long), can call require.
            throw new UncheckedIOException(e);
        }
    }

    private void need(long byteCount) throws EOFException {
        if (size() < byteCount) {
            throw new EOFException("needed " + byteCount + " bytes, have " + size());
        }
    }

    @Override
    public byte readByte() throws EOFException {
        need(1);
        return data[head++];
    }

    @Override
    public short readShort() throws EOFException {
        // Both bytes are checked up front, so a buffer holding only one byte keeps it when the
        // read fails.
        need(2);
        return (short) ((readByte() & 0xff) << 8 | (readByte() & 0xff));
    }

    @Override
    public short readShortLe() throws EOFException {
        // Reads big-endian and then swaps, so the bytes 0x34 0x12 give 0x1234.
        return Short.reverseBytes(readShort());
    }

    @Override
    public int readInt() throws EOFException {
        need(4);
        // Masking with 0xffff stops the sign of the low short from filling the high half.
        return (readShort() & 0xffff) << 16 | (readShort() & 0xffff);
    }

    @Override
    public int readIntLe() throws EOFException {
        return Integer.reverseBytes(readInt());
    }

    @Override
    public long readLong() throws EOFException {
        need(8);
        // The low int is masked to an unsigned long; without the mask, a negative low word would
        // set all of the upper 32 bits.
        return (long) readInt() << 32 | (readInt() & 0xffffffffL);
    }

    @Override
    public byte[] readByteArray(long byteCount) throws EOFException {
        need(byteCount);
        // The int cast cannot truncate once need has passed, because size() is the difference of
        // two ints. A byteCount of 0 yields an empty array.
        byte[] result = Arrays.copyOfRange(data, head, head + (int) byteCount);
        head += (int) byteCount;
        return result;
    }

    @Override
    public void readFully(byte[] sink) throws EOFException {
        byte[] bytes = readByteArray(sink.length);
        System.arraycopy(bytes, 0, sink, 0, bytes.length);
    }

    @Override
    public ByteString readByteString(long byteCount) throws EOFException {
        return ByteString.of(readByteArray(byteCount));
    }

    @Override
    public void skip(long byteCount) throws EOFException {
        need(byteCount);
        head += (int) byteCount;
    }

    @Override
    public String readUtf8(long byteCount) {
        require(byteCount);
        // A fixed byte count can split a multi-byte character; the String constructor turns the
        // broken ends into replacement characters.
        String text = new String(data, head, (int) byteCount, StandardCharsets.UTF_8);
        head += (int) byteCount;
        return text;
    }

    /** Reads all that is buffered. */
    @Override
    public String readString(Charset charset) {
        // Consumes everything that is unread; on an empty buffer it returns an empty string.
        String text = new String(data, head, tail - head, charset);
        head = tail;
        return text;
    }

    @Override
    public String readUtf8All() {
        return readString(StandardCharsets.UTF_8);
    }

    /** The index of the first b from the read position, or -1. */
    @Override
    public long indexOf(byte b) {
        for (int i = head; i < tail; i++) {
            if (data[i] == b) {
                // Returns the offset from head, not the array index, so it can be passed to skip
                // or readUtf8.
                return i - head;
            }
        }
        return -1;
    }

    @Override
    public boolean rangeEquals(long offset, ByteString bytes) {
        // Out-of-range offsets give false instead of throwing; an empty ByteString matches at any
        // offset from 0 to size.
        if (offset < 0 || offset + bytes.size() > size()) {
            return false;
        }
        for (int i = 0; i < bytes.size(); i++) {
            if (data[head + (int) offset + i] != bytes.getByte(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        // Returns -1 only when nothing is buffered; a byteCount of 0 moves nothing and returns 0.
        if (exhausted()) {
            return -1;
        }
        // Example: with 10 bytes buffered and a byteCount of 4, 4 bytes move and 6 stay.
        long count = Math.min(byteCount, size());
        sink.write(this, count);
        return count;
    }

    @Override
    public int read(ByteBuffer sink) {
        if (exhausted()) {
            return -1;
        }
        // The count is limited by the ByteBuffer's free space, so a full ByteBuffer receives 0
        // bytes unless this buffer is empty.
        int count = (int) Math.min(sink.remaining(), size());
        sink.put(data, head, count);
        head += count;
        return count;
    }

    // Sink, Source and channel.

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void close() {
    }
}
