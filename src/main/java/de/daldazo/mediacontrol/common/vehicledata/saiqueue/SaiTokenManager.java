/*
 * Obtains and gives back exclusive head-unit resource tokens through the SAI client with
 * ExAc_GetToken and ExAc_ReleaseToken calls. acquireToken records a Token as currentToken, then
 * sends up to three requests and waits after each for the calling thread to be interrupted; after
 * an interrupt, the granted flag decides success. releaseCurrent or releaseToken clears
 * currentToken and sends the release. tokenLock guards currentToken and waitingThread, and
 * requestLock guards the map from request id to token name.
 */
package de.daldazo.mediacontrol.common.vehicledata.saiqueue;

import android.util.SparseArray;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.tellero.sai.client.SAIClient;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public class SaiTokenManager {

    public final SAIClient saiClient;

    public VehicleDataFacade vehicleDataFacade;

    public class Token {
        public TokenName tokenName;
        /**
         * Gains one id for each request attempt whose call returned, so at most three from
         * acquireToken.
         */
        public Set<Integer> requestIds = new HashSet<>();
        public boolean granted;

        public Token(TokenName tokenName) {
            this.tokenName = tokenName;
        }
    }

    /**
     * Maps each sent request id to the token it asked for; written in acquireToken under
     * requestLock.
     */
    public final SparseArray<TokenName> requestedNames = new SparseArray<>();
    /**
     * Both locks are fair, so waiting threads obtain them in arrival order.
     */
    public final ReentrantLock requestLock = new ReentrantLock(true);
    public final ReentrantLock tokenLock = new ReentrantLock(true);

    public Token currentToken;
    public Thread waitingThread;

    public SaiTokenManager(final SAIClient saiClient) {
        this.saiClient = saiClient;
    }

    public final void acquireToken(final TokenName name) throws InterruptedException {
        // Names whose token is not required return at once, with no request and no change to
        // currentToken.
        if (isTokenRequired(name)) {
            tokenLock.lock();
            this.currentToken = new Token(name);
            tokenLock.unlock();
            // Each attempt waits 5 seconds, so a token that is never granted fails after about 15
            // seconds.
            for (int i = 0; i != 3; i++) {
                requestAttempt:
                {
                    try {
                        tokenLock.lock();
                        // Null here means the token was cleared by another thread, so acquiring
                        // ends without a token and without an error.
                        if (this.currentToken == null) { // cleared
                            tokenLock.unlock();
                            return;
                        }
                        final TokenName currentTokenName = this.currentToken.tokenName;

                        final String resourceId = currentTokenName.label;
                        final DataObject request = new DataObject("ExAc_GetToken");
                        if (resourceId != null) {
                            request.putElement(new DataElement("resourceID", resourceId, 8));
                        } else {
                            request.putElement(new DataElement("resourceID", null, 8));
                        }
                        // Recorded before the request goes out: the grant may be handled before
                        // this thread reaches its wait.
                        this.waitingThread = Thread.currentThread();
                        final Integer requestId = saiClient.callFunction("ExAc_GetToken", request);

                        this.currentToken.requestIds.add(requestId);
                        tokenLock.unlock();

                        requestLock.lock();
                        requestedNames.put(requestId, currentTokenName);
                        requestLock.unlock();
                    } catch (final Exception e) {
                        // A failed request skips the wait and uses up one of the three attempts.
                        break requestAttempt;
                    }
                    try {
                        // Interrupting this thread ends the wait early; the handler then decides
                        // by granted.
                        // wait
                        TimeUnit.SECONDS.sleep(5);

                        // if we get here, the wait was not interrupted, so the token was not granted
                        continue;
                    } catch (final InterruptedException unused) {
                        // Catching the exception from sleep clears the interrupt flag; an
                        // interrupt without granted set falls through and uses up the attempt.
                        tokenLock.lock();
                        if (this.currentToken != null && this.currentToken.granted) {
                            tokenLock.unlock();
                            return;
                        }
                    }
                }
                tokenLock.unlock();
            }
            // After three failed attempts the token is dropped and the failure is reported as an
            // InterruptedException, which SaiTask.run catches.
            clearToken();
            throw new InterruptedException("Can not get token");
        }
    }

    public final boolean isTokenRequired(final TokenName name) {
        if(vehicleDataFacade == null) {
            vehicleDataFacade = VehicleDataFacade.getInstance();
        }
        // MEDIABROWSER always needs a token; NAV_RESOLVEADDRESS needs one only when the vehicle
        // connection's sessionId is 3 or more, so not at 2.
        return (name == TokenName.MEDIABROWSER) ||
                ((name == TokenName.NAV_RESOLVEADDRESS) && (vehicleDataFacade.vehicleConnection.sessionId >= 3));
    }

    public final void releaseCurrent() {
        tokenLock.lock();
        if(this.currentToken != null) {
            // A token that is not required under the current session gets no release request.
            if (!isTokenRequired(this.currentToken.tokenName)) {
                tokenLock.unlock();
                return;
            }
            final TokenName tokenName = this.currentToken.tokenName;
            tokenLock.unlock();

            releaseToken(tokenName);
        } else {
            tokenLock.unlock();
        }
    }

    public final void releaseToken(final TokenName name) {
        // Any exception from building or sending the release, or an interrupt during the pause, is
        // caught here and not passed on.
        try {
            tokenLock.lock();
            // Cleared first, so an acquireToken still looping returns at its null check.
            this.currentToken = null;
            tokenLock.unlock();
            final String resourceId = name.label;
            final DataObject request = new DataObject("ExAc_ReleaseToken");
            if (resourceId != null) {
                request.putElement(new DataElement("resourceID", resourceId, 8));
            } else {
                request.putElement(new DataElement("resourceID", null, 8));
            }
            saiClient.callFunction("ExAc_ReleaseToken", request);
            // short pause after the release
            TimeUnit.MILLISECONDS.sleep(100);
        } catch (final Exception e) {
        }
    }

    /**
     * Makes a token granted for a request that nobody waits for any more the current, granted
     * token, so the next releaseCurrent gives it back to the head unit.
     */
    public final void activateToken(final TokenName name, final int requestId) {
        // Replaces any current token, including one still being requested, with a granted token
        // holding requestId.
        tokenLock.lock();
        this.currentToken = new Token(name);
        this.currentToken.requestIds.add(requestId);
        this.currentToken.granted = true;
        tokenLock.unlock();
    }

    public void clearToken() {
        tokenLock.lock();
        this.currentToken = null;
        tokenLock.unlock();
    }
}
