/*
 * Activity base that, in onCreate, pins font scale, enforces the application's screen orientation
 * by recreating on mismatch, and registers a close-notification receiver. Each onResume binds
 * BelvaLinService through InternalServiceConnection. On connect, that connection stores the
 * service, informs listeners and the onServiceBound hook, and subscribes the activity to device
 * and connection events. onPause undoes the subscription and unbinds. The recreating flag makes
 * onResume, onPause and onDestroy skip that work for an instance that is only being recreated.
 */
package de.daldazo.mediacontrol;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.common.application.IRseApplication;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;
import de.daldazo.mediacontrol.mhservice.ConnectionStatusChangedListener;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.AvailableDevicesChangedListener;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;
import de.daldazo.mediacontrol.mhservice.util.NotificationBroadcastReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds BelvaLinService only while resumed and relays its device and connection events to
 * registered listeners on the UI thread.
 */
public abstract class RseMagicBaseActivity extends AppCompatActivity implements AvailableDevicesChangedListener, ConnectionStatusChangedListener {
    public static final String TAG = RseMagicBaseActivity.class.getSimpleName();

    static {
        RseMagicBaseActivity.class.getPackage().getName();
    }

    /**
     * Set in onResume and cleared in onPause. A service connection arriving while this is false is
     * ignored.
     */
    public boolean resumed = false;
    /**
     * True when onCreate triggered recreate for an orientation change. That instance never bound
     * the service or registered the receiver.
     */
    public boolean recreating;

    public PopupWindowHelper popupHelper = new PopupWindowHelper(this);

    public NotificationBroadcastReceiver notificationReceiver;
    /**
     * Set by the close broadcast just before finish is called.
     */
    public boolean finishRequested;

    public final List<BelvaLinServiceListener> listeners = new ArrayList<>();

    public BelvaLinService belvaLinService = null;
    public MIBDevice connectedDevice;
    public InternalServiceConnection serviceConnection;
    /**
     * Set only after a successful connect. onServiceDisconnected fires onServiceUnbound and
     * onServiceStopped only while it is true, then clears it.
     */
    public boolean serviceConnected = false;

    public RseMagicBaseActivity() {
        new HashMap<>();
    }

    /**
     * Runs on the UI thread runner and replays the current service and selected device to the new
     * listener before adding it, so a listener registered late still sees the existing state.
     */
    public void addListener(final BelvaLinServiceListener listener) {
        RseApplication.uiThreadRunner.execute(new Runnable() {
            @Override
            public void run() {
                if (belvaLinService != null) {
                    listener.onServiceBound(belvaLinService);
                }
                if (connectedDevice != null) {
                    listener.onDeviceSelected(connectedDevice);
                }
                listeners.add(listener);
            }
        });
    }

    /**
     * Subclass hook, called after all listeners have received onServiceBound.
     */
    public void onServiceBound() {
    }

    /**
     * Subclass hook, called from onPause while a service is held and from onServiceDisconnected
     * after a connection.
     */
    public void onServiceUnbound() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Configuration configuration = this.getResources().getConfiguration();
        // Only when the font scale is already within 1e-8 of 1.0 is it set to exactly 1.0.
        // scaledDensity is then recomputed as fontScale times density, for example 1.0 × 2.0 =
        // 2.0.
        if(Math.abs(configuration.fontScale - 1.0) < 1e-08F) {
            configuration.fontScale = 1.0f;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }

        // If the requested orientation differs from the application's, the activity requests it
        // and recreates. The receiver registration in the else branch is then skipped for this
        // instance.
        int orientation = ((IRseApplication) getApplication()).getScreenOrientation();
        if(orientation != getRequestedOrientation()) {
            setRequestedOrientation(orientation);
            recreating = true;
            recreate();
        } else {
            recreating = false;

            RseApplication.getBelvaLinServiceHelperInstance();
            notificationReceiver = new NotificationBroadcastReceiver(new Runnable() {
                @Override
                public void run() {
                    finishRequested = true;
                    finish();
                }
            });
            // On API 33 and later the receiver is registered as not exported. Earlier versions use
            // the two-argument overload.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(notificationReceiver, NotificationBroadcastReceiver.closeFilter, RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(notificationReceiver, NotificationBroadcastReceiver.closeFilter);
            }
        }
    }

    @Override
    public void onAvailableDevicesChanged(final List<UpnpDevice> devices) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                synchronized (listeners) {
                    for (BelvaLinServiceListener listener : listeners) {
                        listener.onDevicesFound(devices);
                    }
                }
            }
        });
    }

    @Override
    public void onMibDeviceChanged(final MIBDevice mibDevice) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                synchronized (listeners) {
                    connectedDevice = mibDevice;
                    for (BelvaLinServiceListener listener : listeners) {
                        if (mibDevice != null) {
                            listener.onDeviceSelected(mibDevice);
                        } else {
                            listener.onServiceStarted();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Event subscriptions and the held service are released only when this instance is not
        // being recreated. The unbind below runs whenever a connection object exists.
        if(!recreating) {
            resumed = false;
            if (belvaLinService != null) {
                belvaLinService.eventsAggregator.devicesListeners.remove(this);
                belvaLinService.eventsAggregator.connectionListeners.remove(this);

                onServiceUnbound();

                connectedDevice = null;
                belvaLinService = null;
            }
        }
        if (serviceConnection != null) {
            // Nulling the connection keeps a later pause from unbinding the same connection twice.
            unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!recreating) {
            resumed = true;

            serviceConnection = new InternalServiceConnection();
            // A fresh connection object is created on every resume and released in onPause.
            bindService(new Intent(this, BelvaLinService.class), serviceConnection, Context.BIND_IMPORTANT);
        }
        // The popup helper is marked resumed here only if the window is already attached.
        // Otherwise onAttachedToWindow does it.
        if (getWindow().getDecorView().getRootView().isAttachedToWindow()) {
            popupHelper.setResumed(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        RseApplication.inBackground = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        popupHelper.setResumed(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(!recreating) {
            // The receiver is unregistered only on the path where onCreate registered it.
            unregisterReceiver(notificationReceiver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        popupHelper.setResumed(false);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void startActivity(Intent intent) {
        // The flag is cleared before every launch. Any exception from the launch is caught, so the
        // caller continues.
        RseApplication.localeChanged = false;
        try {
            super.startActivity(intent);
        } catch (Exception exception) {
            // ignored
        }
    }

    public class InternalServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A connection that completes after onPause is dropped. Listeners and the hook learn
            // of the service before the activity subscribes to its device and connection events.
            if (resumed) {
                BelvaLinService.MHBinder binder = (BelvaLinService.MHBinder) service;
                belvaLinService = binder.getService();
                for (BelvaLinServiceListener listener : listeners) {
                    listener.onServiceBound(belvaLinService);
                }
                onServiceBound();
                serviceConnected = true;

                belvaLinService.eventsAggregator.addDevicesListener(RseMagicBaseActivity.this);
                belvaLinService.eventsAggregator.addConnectionListener(RseMagicBaseActivity.this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The activity unsubscribes and clears its service and device first. Listeners are
            // told the service stopped only if a connection had been established.
            if (belvaLinService != null) {
                belvaLinService.eventsAggregator.devicesListeners.remove(RseMagicBaseActivity.this);
                belvaLinService.eventsAggregator.connectionListeners.remove(RseMagicBaseActivity.this);
            }
            belvaLinService = null;
            connectedDevice = null;
            if (serviceConnected) {
                onServiceUnbound();
                for (BelvaLinServiceListener listener : listeners) {
                    listener.onServiceStopped();
                }
                serviceConnected = false;
            }
        }
    }
}
