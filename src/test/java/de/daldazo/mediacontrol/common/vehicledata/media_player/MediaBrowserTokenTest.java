package de.daldazo.mediacontrol.common.vehicledata.media_player;

import static org.junit.Assert.assertTrue;

import de.daldazo.mediacontrol.common.vehicledata.RseSaiDataListener;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTokenManager;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.dravozo.DataObject;
import de.tellero.sai.client.SAIClient;

import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vehicledata.tasks.SaiTokenResponseTask;

/**
 * Every media browser request (change folder, list page, play) first gets the head unit's
 * MEDIABROWSER token. A grant the app handles before the requesting thread has started its wait
 * still lets the request through at once; it used to be lost, and the request was dropped after
 * 15 s of retries.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaBrowserTokenTest {

    @After
    public void reset() {
        VehicleDataFacade.instance = null;
    }

    @Test
    public void aGrantHandledBeforeTheRequesterWaitsStillLetsItThrough() throws Exception {
        VehicleDataFacade facade = VehicleDataFacade.getInstance();
        RseSaiDataListener listener = (RseSaiDataListener) facade.vehicleClient.saiListener;
        SaiTokenManager[] manager = new SaiTokenManager[1];
        manager[0] = new SaiTokenManager(new SAIClient() {
            @Override
            public int callFunction(String url, DataObject parameters) {
                // The head unit grants at once. Its answer is handled (SaiTokenResponseTask) as soon
                // as the requester lets go of the token lock, and here before the requester takes
                // the request lock next.
                CountDownLatch held = new CountDownLatch(1);
                new Thread(() -> {
                    manager[0].requestLock.lock();
                    held.countDown();
                    try {
                        new SaiTokenResponseTask(listener, 1, true, 7).run();
                    } finally {
                        manager[0].requestLock.unlock();
                    }
                }).start();
                try {
                    held.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return 7;
            }
        });
        facade.vehicleConnection.tokenManager = manager[0];

        long start = System.currentTimeMillis();
        manager[0].acquireToken(TokenName.MEDIABROWSER);
        assertTrue(System.currentTimeMillis() - start < 4000);
        assertTrue(manager[0].currentToken.granted);
    }
}
