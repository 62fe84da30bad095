package app.io.buffer;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Receives bytes. No method declares a checked exception, so forwarding calls need no catch.
 */
public interface Sink extends Closeable, Flushable {
    /** Removes byteCount bytes from source and appends them here. */
    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
