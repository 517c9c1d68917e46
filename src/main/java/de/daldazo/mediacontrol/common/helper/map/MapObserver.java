/*
 * Fans out the single listener slot that GoogleMap offers for camera-idle, long-click,
 * marker-click and info-window-click events to any number of registered listeners. The constructor
 * installs this object on the given map. Each callback then walks the matching set in insertion
 * order and forwards the event, skipping null entries.
 */
package de.daldazo.mediacontrol.common.helper.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MapObserver implements GoogleMap.OnCameraIdleListener,
                                    GoogleMap.OnMapLongClickListener,
                                    GoogleMap.OnMarkerClickListener,
                                    GoogleMap.OnInfoWindowClickListener
{
    /**
     * Copy-on-write sets let listeners be added or removed during a dispatch; the running loop
     * keeps iterating its snapshot, and adding the same listener twice has no effect. Only
     * camera-idle has an add method; the other sets are changed through their public fields.
     */
    public final Set<GoogleMap.OnCameraIdleListener> cameraIdleListeners = new CopyOnWriteArraySet<>();
    public final Set<GoogleMap.OnMapLongClickListener> longClickListeners = new CopyOnWriteArraySet<>();
    public final Set<GoogleMap.OnMarkerClickListener> markerClickListeners = new CopyOnWriteArraySet<>();
    public final Set<GoogleMap.OnInfoWindowClickListener> infoWindowListeners = new CopyOnWriteArraySet<>();

    public MapObserver(GoogleMap googleMap)
    {
        // With a null map nothing is registered, but the dispatch methods can still be called
        // directly.
        if (googleMap != null)
        {
            // Each setter replaces whatever listener of that kind the map had before.
            googleMap.setOnCameraIdleListener(this);
            googleMap.setOnMapLongClickListener(this);
            googleMap.setOnMarkerClickListener(this);
            googleMap.setOnInfoWindowClickListener(this);
        }
    }

    public final void addCameraIdleListener(GoogleMap.OnCameraIdleListener listener)
    {
        cameraIdleListeners.add(listener);
    }

    @Override
    public void onCameraIdle()
    {
        for (GoogleMap.OnCameraIdleListener cameraIdleListener : cameraIdleListeners)
        {
            if (cameraIdleListener != null)
            {
                cameraIdleListener.onCameraIdle();
            }
        }
    }

    @Override
    public final void onInfoWindowClick(Marker marker)
    {
        for (GoogleMap.OnInfoWindowClickListener clickListener : infoWindowListeners)
        {
            if (clickListener != null)
            {
                clickListener.onInfoWindowClick(marker);
            }
        }
    }

    @Override
    public final void onMapLongClick(LatLng latLng)
    {
        for (GoogleMap.OnMapLongClickListener mapLongClickListener : longClickListeners)
        {
            if (mapLongClickListener != null)
            {
                mapLongClickListener.onMapLongClick(latLng);
            }
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker)
    {
        // The first listener that returns true stops the loop, so later listeners never see that
        // click. Example: if listener A returns false and B returns true, both are called and true
        // is returned. Returning true tells the map the click was consumed, so its default marker
        // behaviour is skipped.
        boolean handled = false;

        for (GoogleMap.OnMarkerClickListener markerClickListener : markerClickListeners)
        {
            if (markerClickListener != null && (handled = markerClickListener.onMarkerClick(marker)))
            {
                break;
            }
        }

        return handled;
    }

}
