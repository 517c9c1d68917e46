/*
 * Callbacks for a connection's lifecycle: errors, connect and disconnect, status, closing, idling
 * and received Capabilities.
 */
package de.dravozo;

public interface ConnectionListener {
    void onConnectionError(Exception ex);

    void onConnected();

    void onDisconnected(Exception ex);

    void onStatus(boolean isConnected, String executingUrl);

    void onClosed();

    void onIdle();

    void onCapabilities(Capabilities capabilities);
}
