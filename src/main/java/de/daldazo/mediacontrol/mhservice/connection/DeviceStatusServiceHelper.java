package de.daldazo.mediacontrol.mhservice.connection;

import com.talronor.technologies.mobile.mediahubservice.upnp.cp.device.UpnpActionCallback;
import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.jupnp.model.types.UDN;

/**
 * Asks the head unit's device-status service (on its renderer or on its "Device Query Service"
 * device) whether it sees a given UDN, i.e. whether this phone's renderer is online for it.
 *
 * UPnP service: SERVICE_TYPE (same namespace as the identity service), action "GetUdnStatus"
 * with the input argument "UDN" (string, the UDN without "uuid:") and the output argument
 * "Online" (boolean).
 */
public class DeviceStatusServiceHelper {

    public static final org.jupnp.model.types.ServiceType SERVICE_TYPE =
            new org.jupnp.model.types.ServiceType(IdentityService.UDA_SERVICE_TYPE.getNamespace(), "DeviceStatusService", 1);

    public static final String ACTION_GET_UDN_STATUS = "GetUdnStatus";
    public static final String ARGUMENT_UDN = "UDN";
    public static final String ARGUMENT_ONLINE = "Online";

    /**
     * Exactly one method is called per query, on the query's own thread.
     */
    public interface UdnStatusQueryCallback {
        void onResult(boolean isOnline);

        void onNoResponse();

        void onCancelled();
    }

    /**
     * Set cancelled (under the token's lock) to drop the answer of a running query.
     */
    public static class UdnStatusQueryCancellationToken {
        public boolean cancelled;
    }

    /**
     * Queries in the background and waits at most timeoutSeconds for the answer. A device without
     * the service, a failed action or no answer in time give onNoResponse; a cancelled token gives
     * onCancelled.
     */
    public static void queryUdnStatus(final UDN udn, final UpnpDevice device, final int timeoutSeconds,
                                      final UdnStatusQueryCallback callback, final UdnStatusQueryCancellationToken token) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final CountDownLatch answered = new CountDownLatch(1);
                final Boolean[] online = new Boolean[1];
                try {
                    Map<String, Object> inputs = Collections.singletonMap(ARGUMENT_UDN, (Object) udn.getIdentifierString());
                    device.getServiceHandler(SERVICE_TYPE).invoke(ACTION_GET_UDN_STATUS, inputs, new UpnpActionCallback() {
                        @Override
                        public void onSuccess(UpnpDevice upnpDevice, org.jupnp.model.types.ServiceType serviceType, Map<String, Object> data) {
                            Object value = data.get(ARGUMENT_ONLINE);
                            online[0] = value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
                            answered.countDown();
                        }

                        @Override
                        public boolean onFailure(UpnpDevice upnpDevice, org.jupnp.model.types.ServiceType serviceType, String error) {
                            answered.countDown();
                            // handled here: the device stays registered
                            return true;
                        }
                    });
                    answered.await(timeoutSeconds, TimeUnit.SECONDS);
                } catch (IllegalArgumentException e) {
                    // the device has no device-status service
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                boolean cancelled;
                synchronized (token) {
                    cancelled = token.cancelled;
                }
                if (cancelled) {
                    callback.onCancelled();
                } else if (online[0] == null) {
                    callback.onNoResponse();
                } else {
                    callback.onResult(online[0]);
                }
            }
        }, "UdnStatusQuery");
        thread.setDaemon(true);
        thread.start();
    }
}
