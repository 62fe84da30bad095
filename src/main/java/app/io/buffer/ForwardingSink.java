/*
 * Wraps another Sink and passes write, flush, timeout and close straight to it, so a subclass
 * overrides only the calls it needs to change.
 */
package app.io.buffer;

/**
 * A {@link Sink} which forwards all its method calls to another sink.
 */
public abstract class ForwardingSink implements Sink {
    private final Sink delegate;

    /**
     * A null delegate fails here with IllegalArgumentException rather than at the first forwarded
     * call.
     */
    public ForwardingSink(Sink delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    @Override
    public void write(Buffer source, long byteCount) {
        delegate.write(source, byteCount);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public Timeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public String toString() {
        // Prints as the subclass's simple name around the delegate's own text.
        return getClass().getSimpleName() + "(" + delegate.toString() + ")";
    }
}
