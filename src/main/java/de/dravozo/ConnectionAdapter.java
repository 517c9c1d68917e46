/*
 * Implements every ConnectionListener callback as an empty method, so a subclass overrides only
 * the events it needs; being abstract, it must be subclassed.
 */
package de.dravozo;

public abstract class ConnectionAdapter implements ConnectionListener {

    public ConnectionAdapter() { }
    @Override
    public void onConnectionError(Exception e) { }
    @Override
    public void onConnected() { }
    @Override
    public void onDisconnected(Exception e) { }

    @Override
    public void onStatus(boolean isConnected, String executingUrl){}
    @Override
    public void onClosed(){}
    @Override
    public void onIdle(){}
    @Override
    public void onCapabilities(Capabilities capabilities){}
}
