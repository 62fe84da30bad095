package app.io.buffer;

import java.io.Closeable;
import java.io.IOException;

/**
 * Supplies bytes.
 */
public interface Source extends Closeable {
    /**
     * Removes at least 1 and at most byteCount bytes from this source and appends them to sink.
     * Returns the count read, or -1 when the source is exhausted.
     */
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
