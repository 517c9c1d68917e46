/*
 * Keeps the markers placed for search results and removes them from the map, together with their
 * entries in the MapHelper's marker-to-address lookup.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.content.Context;
import android.util.SparseIntArray;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultMarkerHelper
{
    /**
     * Template for new markers: hidden and placed at 0,0 until positioned, anchored at the
     * horizontal centre and 86% of the way down the icon.
     */
    public static final MarkerOptions MARKER_OPTIONS = new MarkerOptions();

    static
    {
        MARKER_OPTIONS.position(new LatLng(0d, 0d));
        MARKER_OPTIONS.visible(false);
        MARKER_OPTIONS.anchor(0.5f, 0.86f);
    }

    public final Context context;
    public final MapHelper mapHelper;
    /**
     * markers and markerIndexes are emptied together in clear().
     */
    public final List<Marker> markers = new ArrayList<>();
    public final SparseIntArray markerIndexes = new SparseIntArray();
    /**
     * Starts at -1; clear() leaves it unchanged.
     */
    public int selectedIndex = -1;

    public SearchResultMarkerHelper(Context context, MapHelper mapHelper)
    {
        this.mapHelper = mapHelper;
        // Holding the application context keeps this helper from retaining the caller's Activity.
        this.context = context.getApplicationContext();
    }

    public void clear()
    {
        for (Marker marker : markers)
        {
            if (marker != null)
            {
                marker.remove();
                mapHelper.addressByMarker.remove(marker);
            }
        }

        markers.clear();
        markerIndexes.clear();
    }
}
