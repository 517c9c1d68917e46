/*
 * Hosts a MediaPlayerFragment inside a frame of its own layout and adjusts that frame when the
 * queue state changes. onCreateView inflates the layout and creates a fresh player fragment, and
 * onViewCreated then places that fragment into the frame through the child fragment manager. While
 * resumed, the wrapper listens on the event bus. Each QueueStateChangedEvent sets the frame's
 * bottom margin and hands the new state to the player fragment.
 */
package de.daldazo.mediacontrol.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.events.QueueStateChangedEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

public class MediaPlayerWrapperFragment extends MainActivityBaseFragment {

    public static final String TAG = MediaPlayerWrapperFragment.class.getSimpleName();

    /**
     * Replaced in onCreateView, so the instance added in onViewCreated is the one created there,
     * not the one from the constructor.
     */
    public MediaPlayerFragment playerFragment;

    public MediaPlayerWrapperFragment() {
        playerFragment = new MediaPlayerFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // add the transaction to the back stack without a name
        transaction.addToBackStack(null);
        transaction.replace(R.id.media_player_layout_frame, playerFragment);
        transaction.commit();
        // Runs the commit immediately rather than later, so the player fragment is attached by the
        // time this method returns.
        manager.executePendingTransactions();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registered only between onResume and onPause, so queue events are handled only while
        // this fragment is in the foreground.
        MhEventBus.registerSticky(this);
    }

    @Override
    public void onPause() {

        MhEventBus.unregister(this);
        super.onPause();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mediaplayer, null, false);

        playerFragment = new MediaPlayerFragment();

        return view;
    }

    @SuppressWarnings("unused")
    public void onEvent(QueueStateChangedEvent event) {

        // getView is null before onCreateView and after the view is destroyed. In that case only
        // the margin update is skipped; the player fragment is still updated below.
        if(this.getView() != null) {
            RelativeLayout rl = (RelativeLayout) this.getView().findViewById(R.id.media_player_layout_frame);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
            // queueSize is used directly as the margin in pixels; for example, a queueSize of 120
            // leaves 120 pixels below the frame.
            relativeParams.bottomMargin = event.queueSize;
            rl.requestLayout();
        }

        playerFragment.queueState = event.state;
        playerFragment.updateContainerView();
    }
}
