// Stand-in for the Google Maps SDK (com.google.android.gms.maps), which draws nothing without the Play services
// host program. Only the members this app calls; it keeps markers, camera and listeners so they can be read back.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StreetViewPanoramaView extends FrameLayout {
    private final StreetViewPanorama panorama = new StreetViewPanorama();

    public StreetViewPanoramaView(Context context) { super(context); }
    public StreetViewPanoramaView(Context context, AttributeSet attrs) { super(context, attrs); }

    public final void onCreate(Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public final void onPause() {}
    public void onStop() {}
    public void onDestroy() {}
    public final void onLowMemory() {}
    public final void onSaveInstanceState(Bundle outState) {}

    public void getStreetViewPanoramaAsync(final OnStreetViewPanoramaReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onStreetViewPanoramaReady(panorama));
    }
}
