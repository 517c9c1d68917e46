package vehicledata.tasks;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.common.vehicledata.RseSaiDataListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTokenManager;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;

/**
 * Notifies the saiTokenManager of a token response.
 */
public final class SaiTokenResponseTask implements Runnable {

    /**
     * The rse sai data listener.
     */
    public final RseSaiDataListener listener;

    /**
     * Token id.
     */
    public final Integer tokenId;

    /**
     * Whether token was granted.
     */
    public final Boolean hasToken;

    /**
     * Response id.
     */
    public final int responseId;

    /**
     * Constructor.
     *
     * @param listener   The rse sai data listener.
     * @param tokenId    Token id.
     * @param hasToken   Whether token was granted.
     * @param responseId Response id.
     */
    public SaiTokenResponseTask(@NonNull final RseSaiDataListener listener,
                                final Integer tokenId,
                                final Boolean hasToken,
                                final int responseId) {

        this.listener = listener;
        this.tokenId = tokenId;
        this.hasToken = hasToken;
        this.responseId = responseId;
    }

    @Override
    public void run() {
        final SaiTokenManager saiTokenManager = listener.vehicleConnection.tokenManager;
        // A denied response changes nothing. Only a grant can mark a pending token or activate a
        // new one.
        if (hasToken) {
            saiTokenManager.tokenLock.lock();
            final SaiTokenManager.Token currentToken = saiTokenManager.currentToken;
            // A grant counts only when the pending token is not yet granted and lists this
            // responseId. A repeated grant for an already granted token takes the else branch.
            if (currentToken != null && !currentToken.granted && currentToken.requestIds.contains(responseId)) {

                // the pending token was granted, wake up the waiting thread
                saiTokenManager.currentToken.granted = true;
                // tokenLock is released on both branches before the thread is interrupted or a
                // token is activated, so neither happens while holding it.
                saiTokenManager.tokenLock.unlock();
                // The waiting thread is interrupted only while it is alive.
                if (saiTokenManager.waitingThread.isAlive()) {
                    saiTokenManager.waitingThread.interrupt();
                }
            } else {
                saiTokenManager.tokenLock.unlock();

                // without a pending token, activate the token registered for this response
                if (saiTokenManager.currentToken == null) {
                    // requestLock is held for both the lookup and the activation. A responseId with
                    // no registered name activates nothing.
                    saiTokenManager.requestLock.lock();
                    final TokenName name = saiTokenManager.requestedNames.get(responseId);
                    if (name != null) {
                        saiTokenManager.activateToken(name, responseId);
                    }
                    saiTokenManager.requestLock.unlock();
                }
            }
        }
    }
}
