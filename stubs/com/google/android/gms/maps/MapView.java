// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) { super(context); }
    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public final void onCreate(Bundle savedInstanceState) {}
    public final void onResume() {}
    public final void onPause() {}
    public final void onStart() {}
    public final void onStop() {}
    public final void onDestroy() {}
    public final void onLowMemory() {}
    public final void onSaveInstanceState(Bundle outState) {}

    /** Calls back ready on the main thread, as the real view does once its map is loaded. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
