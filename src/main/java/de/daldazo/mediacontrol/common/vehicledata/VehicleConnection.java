/*
 * Drives the lifecycle of one SAI client connection and reports it to connection listeners on the
 * UI thread. initSaiClient builds the configuration, client, token manager and task executor, and
 * must run before the callbacks, which dereference them. Connection callbacks move
 * connectionState, guarded by stateLock, and on loss reset the facade, clear the session and clear
 * the token. Work is often moved to ThreadRunner.executor. onCapabilities completes setup, and
 * disconnect tears it down on the executor, passing through DISCONNECTING.
 */
package de.daldazo.mediacontrol.common.vehicledata;

import android.content.res.Resources;
import android.util.AndroidRuntimeException;

import de.dravozo.Capabilities;
import de.dravozo.ConnectionListener;
import de.dravozo.DravozoException;
import de.dravozo.command.CommandProcessor;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibConnectionStatusChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTaskExecutor;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTokenManager;
import de.tellero.sai.client.SAIClient;
import de.tellero.sai.client.SAIConfiguration;

import java.io.IOException;
import java.util.Set;

import org.xml.sax.SAXException;

public class VehicleConnection implements ConnectionListener {

    /**
     * Connection states.
     */
    public enum ConnectionState {

        /**
         * This class sets DISCONNECTED, CONNECTED and DISCONNECTING; CONNECTING is only read here,
         * by disconnect and isConnecting.
         */
        DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
    }

    public final Set<OnMibConnectionStatusChangedListener> connectionListeners =
            new ConcurrentSet<>();

    public final VehicleDataFacade facade;

    public final VehicleClient client;
    public SAIClient saiClient;
    public SaiTokenManager tokenManager;
    public SaiTaskExecutor taskExecutor;
    public SAIConfiguration saiConfiguration;

    /**
     * Read from app resources once. Only when both flags are true does onConnectionError skip
     * teardown for errors that are not IOExceptions.
     */
    public final boolean autoReconnectEnabled;
    public final boolean keepaliveEnabled;
    /**
     * -1 means no session; onCapabilities sets it to the announced version.
     */
    public int sessionId = -1;
    /**
     * Monitor for every read and write of connectionState.
     */
    public Object stateLock = new Object();
    public ConnectionState connectionState = ConnectionState.DISCONNECTED;

    /**
     * Built once and reused; disconnectedOnErrorRunnable.error is overwritten before each
     * execution.
     */
    public final ListenersCallbackRunnable disconnectedRunnable;
    public final ListenersCallbackRunnable connectedRunnable;
    public final ListenersCallbackRunnable reconnectingRunnable;
    public final OnDisconnectedOnErrorRunnable disconnectedOnErrorRunnable;

    public VehicleConnection(VehicleDataFacade facade, VehicleClient client) {
        this.facade = facade;
        this.client = client;

        final Resources r = RseApplication.appContext.getResources();
        autoReconnectEnabled = r.getBoolean(R.bool.SAIClientAutoreconnectEnabled);
        keepaliveEnabled = r.getBoolean(R.bool.SAIClientKeepaliveEnabled);

        disconnectedRunnable = new OnDisconnectedRunnable(connectionListeners);
        connectedRunnable = new OnConnectedRunnable(connectionListeners);
        reconnectingRunnable = new OnReconnectingRunnable(connectionListeners);
        disconnectedOnErrorRunnable = new OnDisconnectedOnErrorRunnable(connectionListeners);
    }

    /**
     * Resets the facade and shuts down any old client before building the new one. It registers no
     * listeners on the client.
     */
    public static void initSaiClient(VehicleConnection connection, String address) {
        connection.facade.reset();
        if (connection.saiClient != null) {
            connection.saiClient.shutdown();
            connection.saiClient = null;
        }

        final SAIConfiguration config = new SAIConfiguration();
        // autoConnect follows autoReconnectEnabled, and secure takes keepaliveEnabled.
        config.autoConnect = connection.autoReconnectEnabled;
        config.secure = connection.keepaliveEnabled;
        connection.saiConfiguration = config;

        config.logging = false;
        config.timeoutSeconds = 5;
        config.pollInterval = 0;

        connection.saiClient = new SAIClient(address, config);

        connection.tokenManager = new SaiTokenManager(connection.saiClient);
        // The old executor is shut down before being replaced; the previous token manager is
        // simply replaced.
        if (connection.taskExecutor != null) {
            connection.taskExecutor.shutdown();
        }
        connection.taskExecutor = new SaiTaskExecutor(connection.tokenManager);
    }

    /**
     * Callback when a connection error has occurred.
     */
    @Override
    public final void onConnectionError(final Exception exception) {
        // Runs the handling on ThreadRunner.executor instead of the calling thread.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Example: with both flags true and an IllegalStateException, nothing is torn down
                // and only the token is cleared.
                if (!autoReconnectEnabled || !keepaliveEnabled ||
                        exception instanceof IOException) {
                    setConnectionState(ConnectionState.DISCONNECTED);

                    sessionId = -1;
                    disconnectedOnErrorRunnable.error = exception;
                    RseApplication.uiThreadRunner.execute(disconnectedOnErrorRunnable);
                    facade.reset();
                }

                // Runs in both cases and needs tokenManager set by initSaiClient.
                tokenManager.clearToken();
            }
        };
        ThreadRunner.executor.submit(runnable);
    }
    /**
     * Callback when a disconnection has occurred.
     */
    @Override
    public final void onDisconnected(final Exception exception) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                exception.getMessage();

                // Unlike onConnectionError, a disconnection always tears down state, whatever the
                // flags.
                setConnectionState(ConnectionState.DISCONNECTED);
                sessionId = -1;
                disconnectedOnErrorRunnable.error = exception;
                RseApplication.uiThreadRunner.execute(disconnectedOnErrorRunnable);
                facade.reset();

                tokenManager.clearToken();
            }
        };
        ThreadRunner.executor.submit(runnable);
    }

    public final void notifyConnected() {
        RseApplication.uiThreadRunner.execute(connectedRunnable);
    }

    /**
     * Callback when the connection status has been changed.
     * @param closedByServer indicates if the connection has been closed by the server
     * @param e            reason of the closing
     */
    @Override
    public final void onStatus(final boolean closedByServer, final String e) {
        // State and session are cleared right away on the calling thread.
        setConnectionState(ConnectionState.DISCONNECTED);
        sessionId = -1;
        SAXException cause;
        // A server close, or a client close with a reason, reaches listeners as an error; a client
        // close with a null reason uses the plain disconnected callback.
        if (closedByServer) {
            cause = new SAXException("Connection closed by server: " + e);
        } else if (e == null) {
            RseApplication.uiThreadRunner.execute(disconnectedRunnable);
            facade.reset();
            tokenManager.clearToken();
            return;
        } else {
            cause = new SAXException("Connection closed by client: " + e);
        }

        disconnectedOnErrorRunnable.error = cause;
        RseApplication.uiThreadRunner.execute(disconnectedOnErrorRunnable);
        facade.reset();
        tokenManager.clearToken();
    }

    @Override
    public final void onClosed() {
        // Only notifies listeners; the state is left as it is.
        RseApplication.uiThreadRunner.execute(reconnectingRunnable);
    }

    /**
     * Callback when the connection is ready for communication.
     */
    @Override
    public final void onIdle() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // CONNECTED is set before keep-alive starts; a RuntimeException then leads to
                // disconnect and the error path.
                setConnectionState(ConnectionState.CONNECTED);

                try {
                    saiClient.startKeepAlive();
                    tokenManager.clearToken();
                    RseApplication.uiThreadRunner.execute(connectedRunnable);
                } catch (RuntimeException e) {
                    disconnect();
                    onConnectionError(e);
                }
            }
        };
        ThreadRunner.executor.submit(runnable);
    }

    @Override
    public final void onConnected() {
        // not used
    }

    /**
     * Callback when the server has announced the capabilities.
     */
    @Override
    public final void onCapabilities(Capabilities capabilities) {
        sessionId = capabilities.version;

        boolean isSecureConnectionEstablished = capabilities.findVersion(1).encryptionSupported;
        try {
            // Steps run in order: authenticate, request Media_PlayMode, start keep-alive, mark
            // CONNECTED, clear the token, notify, subscribe. Any exception stops the remaining
            // steps.
            saiClient.authenticate("YOUR_APP_ID", "YOUR_APP_KEY");
            saiClient.getData("Media_PlayMode");
            saiClient.startKeepAlive();

            setConnectionState(ConnectionState.CONNECTED);

            tokenManager.clearToken();

            notifyConnected();
            // The vehicle information (its vendor id), which the splash screen checks before it opens the
            // main screen; asked once the listeners have been told of the connection.
            saiClient.subscribeVinChanged();
        } catch (DravozoException e) {
            // A DravozoException goes straight to listeners and a facade reset, bypassing
            // onConnectionError's flag check and token clearing.
            disconnect();
            disconnectedOnErrorRunnable.error = e;
            RseApplication.uiThreadRunner.execute(disconnectedOnErrorRunnable);
            facade.reset();
        } catch (IOException | AndroidRuntimeException e) {
            disconnect();
            onConnectionError(e);
        } catch (Exception e) {
            disconnect();
            onConnectionError(e);
        }
    }

    public final void disconnect() {
        boolean connected = false;

        // Teardown is needed only if no disconnect is under way, a client exists, and its protocol
        // is ready or the state is CONNECTING.
        synchronized (stateLock) {
            if (connectionState != ConnectionState.DISCONNECTING) {
                if (saiClient != null) {
                    final CommandProcessor processor = saiClient.processor;
                    if ((processor != null && processor.protocolReady) || connectionState == ConnectionState.CONNECTING) {
                        connected = true;
                    }
                }
            }
        }

        if (connected) {
            // Set before teardown is queued, so a second call returns without queuing another
            // teardown.
            setConnectionState(ConnectionState.DISCONNECTING);

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ConnectionState state = ConnectionState.DISCONNECTED;
                    try {
                        // autoConnect is set again only when ConnectRunnable starts the next
                        // client.
                        saiConfiguration.autoConnect = false;
                        saiClient.disconnect();
                        saiClient.removeListener(client.saiListener);
                        saiClient.removeConnectionListener(VehicleConnection.this);

                        // The executor and current token are released after the listeners are
                        // removed.
                        taskExecutor.shutdown();
                        tokenManager.releaseCurrent();
                    } catch (AndroidRuntimeException e) {

                    } catch (Exception e) {
                    } finally {
                        // The finally block sets DISCONNECTED even when a teardown step throws,
                        // since exceptions are swallowed.
                        setConnectionState(state);
                    }
                }
            };
            ThreadRunner.executor.submit(runnable);
        }
        try {
            throw null;
        } catch (Exception e) {
        }
    }

    /**
     * Shuts the client down without changing state or notifying listeners.
     */
    public void closeClient() {
        if (saiClient != null) {
            saiClient.shutdown();
            saiClient = null;
        }
    }

    public final boolean isConnected() {
        synchronized (stateLock) {
            return connectionState == ConnectionState.CONNECTED;
        }
    }

    public final boolean isConnecting() {
        synchronized (stateLock) {
            return connectionState == ConnectionState.CONNECTING;
        }
    }

    public final boolean isDisconnected() {
        synchronized (stateLock) {
            return connectionState == ConnectionState.DISCONNECTED;
        }
    }

    /**
     * Only stores the state; listeners are not notified here.
     */
    public final void setConnectionState(ConnectionState state) {
        synchronized (stateLock) {
            connectionState = state;
        }
    }
}
