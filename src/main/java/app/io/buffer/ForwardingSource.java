/*
 * Wraps another Source and forwards timeout, close and toString text to it; getDelegate lets
 * subclasses reach the wrapped source for any other call.
 */
package app.io.buffer;

import java.io.IOException;

/**
 * A {@link Source} which forwards all its method calls to another source.
 */
public abstract class ForwardingSource implements Source {
    private final Source delegate;

    /**
     * Rejects a null delegate with IllegalArgumentException, and the field is final, so the
     * wrapped source never changes afterwards.
     */
    public ForwardingSource(Source delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    /** {@link Source} delegate. */
    public final Source getDelegate() {
        return delegate;
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
