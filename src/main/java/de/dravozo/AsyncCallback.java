/*
 * Callback pair for an asynchronous operation: a status code plus either result data or a
 * Throwable.
 */
package de.dravozo;

public interface AsyncCallback {
    void onResult(int status, Object data);

    void onError(int status, Throwable msg);
}
