/*
 * Wraps a Timeout and sends every query and setter to it. Unlike the forwarding sink and source,
 * the delegate can be swapped at run time through setDelegate, which applies the same null check
 * as the constructor.
 */
package app.io.buffer;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A {@link Timeout} which forwards calls to another.
 */
public class ForwardingTimeout extends Timeout {
    private Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
    }

    public final Timeout getDelegate() {
        return delegate;
    }


    /**
     * Returns this wrapper so calls can chain, and every later forwarded call reaches the new
     * delegate.
     */
    public final ForwardingTimeout setDelegate(Timeout delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
        return this;
    }

    @Override
    public boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    /**
     * The setters return whatever the delegate returns, not this wrapper, so a chained call
     * continues on the delegate directly.
     */
    @Override
    public Timeout deadlineNanoTime(long timeout) {
        return delegate.deadlineNanoTime(timeout);
    }

    @Override
    public Timeout timeout(long duration, TimeUnit unit) {
        return delegate.timeout(duration, unit);
    }

    @Override
    public Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        delegate.throwIfReached();
    }
}
