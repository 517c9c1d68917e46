/*
 * Wraps another stream and stops handing out data once a set number of bytes has passed through,
 * even when the wrapped stream holds more. A negative limit turns the bound off, and every call
 * then passes straight through. bytesRead counts what has gone through this wrapper, and read,
 * skip and available check it against limit. mark and reset save and restore that count together
 * with the delegate's own mark.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

import java.io.IOException;
import java.io.InputStream;

public class CorrectlyBoundedInputStream extends InputStream {

    public final InputStream delegate;
    public final long limit;

    public long bytesRead = 0;
    public long markPosition = -1;
    /**
     * When false, close leaves the wrapped stream open so its owner can keep using it.
     */
    public boolean closeDelegate = true;

    public CorrectlyBoundedInputStream(InputStream streamToBind, long limit) {
        this.limit = limit;
        this.delegate = streamToBind;
    }

    @Override
    public int available() throws IOException {
        if (limit >= 0 && bytesRead >= limit) {
            return 0;
        }

        // Reports no more than what is left of the limit; for example, limit 10 with 7 read and 50
        // available in the delegate gives 3.
        return limit >= 0 ? (int) Math.min(delegate.available(), limit - bytesRead) : delegate.available();
    }

    @Override
    public void close() throws IOException {
        if (closeDelegate)
            delegate.close();
    }

    @Override
    public synchronized void mark(int readLimit) {
        delegate.mark(readLimit);
        markPosition = bytesRead;
    }

    @Override
    public boolean markSupported() {
        return delegate.markSupported();
    }

    @Override
    public int read() throws IOException {
        if (limit >= 0 && bytesRead >= limit) {
            return -1;
        }

        int result = delegate.read();
        ++bytesRead;
        return result;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (limit >= 0 && bytesRead >= limit) {
            return -1;
        }

        // Shrinks the request to the bytes left: with limit 10, bytesRead 7 and len 8, the
        // delegate is asked for only 3, so the bound is never passed.
        long availableToRead = limit >= 0 ? Math.min(len, limit - bytesRead) : len;
        int result = delegate.read(b, off, (int) availableToRead);
        if (result == -1) {
            return -1;
        } else {
            bytesRead += result;
            return result;
        }
    }

    @Override
    public synchronized void reset() throws IOException {
        delegate.reset();
        bytesRead = markPosition;
    }

    @Override
    public long skip(long n) throws IOException {
        if (limit >= 0) {
            // Uses the same clamp for skipping, so a skip cannot move past the bound.
            n = Math.min(n, limit - bytesRead);
        }

        long result = delegate.skip(n);
        bytesRead += result;
        return result;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
