/*
 * Shows a placeholder view whose height follows the queue layout state. While resumed, the
 * fragment is registered on the event bus, so each QueueStateChangedEvent reaches onEvent, which
 * sets the root view's height.
 */
package de.daldazo.mediacontrol.media;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.events.QueueStateChangedEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

public class EmptyPlayerFragment extends Fragment {

    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so its layout params are those of the container it is later
        // attached to.
        rootView = inflater.inflate(R.layout.fragment_emptyplayer, null);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MhEventBus.registerSticky(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so no resize happens while paused.
        MhEventBus.unregister(this);
    }

    // Resizes the placeholder so it matches the height of the current queue layout.
    @SuppressWarnings("unused")
    public void onEvent(QueueStateChangedEvent event) {
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // Any other state leaves the current height unchanged.
        switch (event.state) {
            case MAX_MODE:
                // dp converted to pixels; at density 2.0, 190 dp gives 380 px, and the cast drops
                // any fraction.
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        190f, getResources().getDisplayMetrics());
                rootView.setLayoutParams(params);
                break;
            case MEDIUM_MODE:
                params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        382f, getResources().getDisplayMetrics());
                rootView.setLayoutParams(params);
                break;
        }
    }
}
