/*
 * Exercises the buffer package. ForwardingSink moves a counted prefix of bytes into its delegate.
 * Buffer reads values back in big- and little-endian order, and fails short reads with EOF.
 * ForwardingTimeout passes deadlines through to its delegate. Every forwarding type refuses a null
 * delegate.
 */
package app.io.buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import okio.ByteString;

import org.junit.Test;

public class BufferTest {

    @Test
    public void forwardingSinkMovesBytesIntoItsDelegate() {
        Buffer target = new Buffer();
        Sink sink = new ForwardingSink(target) {};
        Buffer source = new Buffer().writeUtf8("hello world");

        // Moving 5 bytes of "hello world" takes "hello" and leaves " world" in the source.
        sink.write(source, 5);

        assertEquals("hello", target.readUtf8All());
        assertEquals(" world", source.readUtf8All());
    }

    @Test
    public void bufferReadsBackWhatWasWritten() throws EOFException {
        // Written big-endian: the second short 07 08 read little-endian gives 0x0807, and the last
        // int 0a 0b 0c 0d read little-endian gives 0x0d0c0b0a. write(bytes, 1, 2) adds only 8 and
        // 7.
        Buffer buffer = new Buffer()
                .writeInt(0x01020304).writeShort(0x0506).writeShort(0x0708).writeInt(0x0a0b0c0d)
                .writeUtf8("\u00e9t\u00e9").write(new byte[] {9, 8, 7}, 1, 2).writeDecimalLong(-42);

        assertEquals(0x01020304, buffer.readInt());
        assertEquals(0x0506, buffer.readShort());
        assertEquals(0x0807, buffer.readShortLe());
        assertEquals(0x0d0c0b0a, buffer.readIntLe());
        // Each é takes two bytes in UTF-8, so three characters span five bytes.
        assertEquals("\u00e9t\u00e9", buffer.readUtf8(5));
        // rangeEquals only looks, so readByteString still finds the same two bytes.
        assertTrue(buffer.rangeEquals(0, ByteString.of((byte) 8, (byte) 7)));
        assertEquals(ByteString.of((byte) 8, (byte) 7), buffer.readByteString(2));
        assertFalse(buffer.exhausted());
        assertEquals("-42", buffer.readUtf8All());
        assertTrue(buffer.exhausted());
    }

    @Test
    public void shortReadsFailWithEof() {
        Buffer buffer = new Buffer().writeShort(1);

        // Two buffered bytes cannot supply a 4-byte int.
        assertThrows(EOFException.class, buffer::readInt);
        // readUtf8 reports the same shortfall wrapped in an unchecked exception.
        UncheckedIOException e = assertThrows(UncheckedIOException.class, () -> buffer.readUtf8(3));
        assertTrue(e.getCause() instanceof EOFException);
        // Neither failed read consumed anything: both bytes of the short remain.
        assertEquals(2, buffer.size());
    }

    @Test
    public void forwardingTimeoutForwardsDeadlineAndThrowsPastIt() throws InterruptedIOException {
        Timeout delegate = new Timeout();
        ForwardingTimeout timeout = new ForwardingTimeout(delegate);

        // A deadline an hour ahead has not been reached, so the next call returns normally.
        timeout.deadlineNanoTime(System.nanoTime() + TimeUnit.HOURS.toNanos(1));
        timeout.throwIfReached();
        timeout.deadlineNanoTime(System.nanoTime() - 1);

        // Deadlines set through the wrapper land on the delegate.
        assertTrue(delegate.hasDeadline());
        assertThrows(InterruptedIOException.class, timeout::throwIfReached);
    }

    @Test
    public void nullDelegatesAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> new ForwardingSink(null) {});
        assertThrows(IllegalArgumentException.class, () -> new ForwardingSource(null) {
            @Override
            public long read(Buffer sink, long byteCount) {
                return -1;
            }
        });
        assertThrows(IllegalArgumentException.class, () -> new ForwardingTimeout(null));
        // The null check also covers swapping the delegate after construction.
        assertThrows(IllegalArgumentException.class, () -> new ForwardingTimeout(new Timeout()).setDelegate(null));
    }
}
