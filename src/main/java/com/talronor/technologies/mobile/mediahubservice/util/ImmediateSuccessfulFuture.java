/*
 * Wraps a value that is already known in a Future that reports itself done from construction. Code
 * that expects an asynchronous result can then receive one computed synchronously, and both get
 * methods return the stored value at once without waiting.
 */
package com.talronor.technologies.mobile.mediahubservice.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ImmediateSuccessfulFuture<T> implements Future<T> {

    public T value;

    public ImmediateSuccessfulFuture(T value) {
        this.value = value;
    }

    @Override
    public boolean cancel(boolean b) {
        // Cancellation is refused because the result already exists, so isCancelled stays false.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        return value;
    }

    @Override
    public T get(long l, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return value;
    }
}
