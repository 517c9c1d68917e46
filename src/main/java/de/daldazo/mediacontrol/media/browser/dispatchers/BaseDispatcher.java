/*
 * Relays media hub service lifecycle, device and active-source events into a shared
 * BrowserController, and leaves it to subclasses, through bindService, to attach and detach their
 * own listeners. onServiceBound stores the service in the controller's WlanModel and registers the
 * controller for radio events, then schedules bindService on the UI thread runner.
 * onServiceStopped schedules bindService(null) and drops that radio registration. The selected
 * device in WlanModel is always written under its write lock. attachActivity with a non-null
 * activity is what subscribes this dispatcher to service and active-source events.
 */
package de.daldazo.mediacontrol.media.browser.dispatchers;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.MainActivity;
import de.daldazo.mediacontrol.BelvaLinServiceListener;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMediaBrowserActiveMediaSourceChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.media_player.MediaPlayerFacade;
import de.daldazo.mediacontrol.common.view.SourceType;
import de.daldazo.mediacontrol.media.browser.BrowserController;
import de.daldazo.mediacontrol.media.browser.ActiveMediaSourceRunnable;
import de.daldazo.mediacontrol.media.browser.WlanResetRunnable;
import de.daldazo.mediacontrol.media.browser.wlan.WlanModel;
import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.upnp.MIBDevice;

import java.util.List;

public abstract class BaseDispatcher implements BelvaLinServiceListener, OnMediaBrowserActiveMediaSourceChangedListener
{
    /**
     * Singleton facade taken once at construction; subclasses use it for all listener
     * registration.
     */
    public final VehicleDataFacade vehicleData;
    public BrowserController browserController;
    /**
     * Set only by a non-null attachActivity call; passing null leaves the previous reference in
     * place.
     */
    public MainActivity activity;

    public BaseDispatcher(BrowserController browserController)
    {
        this.browserController = browserController;
        vehicleData = VehicleDataFacade.getInstance();
    }

    @Override
    public void onServiceBound(BelvaLinService belvaLinService)
    {
        BrowserController controller = browserController;
        // Locks are taken controller first, then wlanModel, so the service reference and the radio
        // registration change together under the controller's monitor.
        synchronized (controller)
        {
            WlanModel wlanModel = controller.wlanModel;
            synchronized (wlanModel)
            {
                wlanModel.belvaLinService = belvaLinService;
            }
            controller.vehicleData.addRadioListener(controller);
        }
        // The subclass bind is deferred to the UI thread, so its listener registration and initial
        // view updates run after this method returns.
        RseApplication.uiThreadRunner.execute(new Runnable()
        {
            @Override
            public void run()
            {
                bindService(belvaLinService);
            }
        });
    }

    public abstract void bindService(BelvaLinService service);

    @Override
    public void onServiceStarted()
    {
        WlanModel wlanModel = browserController.wlanModel;
        // Clears the selected device whenever the service starts, so a device from an earlier run
        // stays unused until onDeviceSelected sets a new one.
        wlanModel.lock.writeLock().lock();
        wlanModel.mibDevice = null;
        wlanModel.lock.writeLock().unlock();
    }

    @Override
    public void onServiceStopped()
    {
        // Subclass listeners are unbound on the UI thread, after any pending bind has run. The
        // controller's own media player listeners are dropped here.
        RseApplication.uiThreadRunner.execute(new Runnable()
        {
            @Override
            public void run()
            {
                bindService(null);
            }
        });

        BrowserController controller = browserController;
        synchronized (controller)
        {
            controller.vehicleData.radioFacade.radioListeners.remove(controller);
        }
    }

    @Override
    public void onDevicesFound(List<UpnpDevice> devices)
    {
        BrowserController controller = browserController;
        // Found devices only reset the browser while the current source is WLAN; for other sources
        // they are ignored here.
        if (controller.getCurrentSourceType() == SourceType.WLAN)
        {
            controller.uiRunner.post(new WlanResetRunnable(controller));
        }
    }

    @Override
    public void activeMediaSourceChanged(MediaPlayerFacade.Device device)
    {
        BrowserController controller = browserController;
        // The change is handed to uiRunner instead of being applied on the calling thread.
        controller.uiRunner.post(new ActiveMediaSourceRunnable(controller, device));
    }

    @Override
    public void onDeviceSelected(MIBDevice device)
    {
        WlanModel wlanModel = browserController.wlanModel;
        wlanModel.lock.writeLock().lock();
        wlanModel.mibDevice = device;
        wlanModel.lock.writeLock().unlock();
        SourceType type = wlanModel.browserController.getActiveSourceType();
        // Only the WLAN and PLAYLIST sources refresh the view; other active sources keep their
        // current view.
        if (type == SourceType.WLAN || type == SourceType.PLAYLIST)
        {
            wlanModel.browserController.refreshBrowserView();
        }
    }

    public void attachActivity(MainActivity activity)
    {
        if (activity != null)
        {
            this.activity = activity;
            activity.addListener(this);
            vehicleData.addMediaBrowserActiveMediaSourceListener(this);
        }
        else
        {
            // The null path only unsubscribes from active-source changes; the activity listener
            // and the activity field stay as they were.
            vehicleData.mediaPlayerFacade.activeMediaSourceListeners.remove(this);
        }
    }
}
