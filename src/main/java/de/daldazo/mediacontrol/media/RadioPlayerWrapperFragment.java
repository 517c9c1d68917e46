/*
 * Hosts a RadioPlayerFragment as a child inside the media player frame and reshapes it when a
 * QueueStateChangedEvent arrives. onCreateView creates the child, and onViewCreated sets the
 * frame's first bottom margin and attaches the child at once. onResume and onPause bound the time
 * in which MhEventBus delivers events. Each event sets the frame's bottom margin to the queue
 * size, stores the state in the child's queueState and, once the child has a view, sets the
 * child's view visibility and tab bar height for that state.
 */
package de.daldazo.mediacontrol.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.activity.MainActivityBaseFragment;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.events.QueueStateChangedEvent;
import de.daldazo.mediacontrol.mhservice.MhEventBus;

/**
 * A wrapper fragment to be able to replace the media player in the MediaPlayerAndPlaylistFragment.
 *
 */
public class RadioPlayerWrapperFragment extends MainActivityBaseFragment {

    public static final String TAG = RadioPlayerWrapperFragment.class.getSimpleName();
    /**
     * Set in onCreateView, which runs before onResume registers for events, so onEvent finds it
     * filled.
     */
    public RadioPlayerFragment playerFragment;

    public void onEvent(QueueStateChangedEvent event) {
        // set the new queue height
        if (getView() != null) {
            RelativeLayout frame = (RelativeLayout) getView().findViewById(R.id.media_player_layout_frame);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
            params.bottomMargin = event.queueSize;
            // The params object is changed in place, so requestLayout is what makes the new bottom
            // margin take effect.
            frame.requestLayout();
        }
        RadioPlayerFragment player = playerFragment;
        player.queueState = event.state;
        // The state is stored even before the child has a view; views are only changed once that
        // view exists.
        if (player.getView() != null) {
            // the queue state decides which player views stay visible and how high the menus are
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams menusParams;
            // Cases follow the declaration order of the queue state enum, so reordering its
            // constants changes which layout each state gets; any other ordinal returns with
            // nothing changed.
            switch (player.queueState.ordinal()) {
                // Full player: every control is shown, the chooser is hidden but keeps its space,
                // and the controls are no longer pinned to the bottom.
                case 0:
                    UIHelper.setVisibility(player.headlineView, View.VISIBLE);
                    UIHelper.setVisibility(player.stationControlsLayout, View.VISIBLE);
                    UIHelper.setVisibility(player.stationNameText, View.VISIBLE);
                    UIHelper.setVisibility(player.previousStationButton, View.VISIBLE);
                    UIHelper.setVisibility(player.nextStationButton, View.VISIBLE);
                    UIHelper.setVisibility(player.stationExtras, View.VISIBLE);
                    UIHelper.setVisibility(player.stationChooser, View.INVISIBLE);
                    ((RelativeLayout.LayoutParams) player.stationControlsLayout.getLayoutParams()).removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // The visibility changes above are already applied when this returns; only the
                    // height update is skipped.
                    if (player.tabBar == null || player.stationChooser == null) {
                        return;
                    }
                    menusParams = player.tabBar.getLayoutParams();
                    break;
                // Compact player: only the headline and controls stay, the rest leaves the layout,
                // and the controls are pinned to the parent's bottom.
                case 1:
                    UIHelper.setVisibility(player.headlineView, View.VISIBLE);
                    UIHelper.setVisibility(player.stationControlsLayout, View.VISIBLE);
                    UIHelper.setVisibility(player.stationNameText, View.GONE);
                    UIHelper.setVisibility(player.previousStationButton, View.GONE);
                    UIHelper.setVisibility(player.nextStationButton, View.GONE);
                    UIHelper.setVisibility(player.stationExtras, View.GONE);
                    UIHelper.setVisibility(player.stationChooser, View.INVISIBLE);
                    ((RelativeLayout.LayoutParams) player.stationControlsLayout.getLayoutParams()).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    if (player.tabBar == null || player.stationChooser == null) {
                        return;
                    }
                    menusParams = player.tabBar.getLayoutParams();
                    break;
                // Every player view leaves the layout and the tab bar gets the fixed menus height
                // instead of wrapping its content.
                case 2:
                    UIHelper.setVisibility(player.headlineView, View.GONE);
                    UIHelper.setVisibility(player.stationControlsLayout, View.GONE);
                    UIHelper.setVisibility(player.stationNameText, View.GONE);
                    UIHelper.setVisibility(player.previousStationButton, View.GONE);
                    UIHelper.setVisibility(player.nextStationButton, View.GONE);
                    UIHelper.setVisibility(player.stationExtras, View.GONE);
                    UIHelper.setVisibility(player.stationChooser, View.GONE);
                    if (player.tabBar == null || player.stationChooser == null) {
                        return;
                    }
                    menusParams = player.tabBar.getLayoutParams();
                    height = (int) player.getResources().getDimension(R.dimen.media_content_menus_height);
                    break;
                default:
                    return;
            }
            // In the first two cases this sets WRAP_CONTENT again, undoing a fixed height set
            // earlier by the third.
            menusParams.height = height;
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent passed, the layout_ attributes on the inflated root are not applied.
        View view = inflater.inflate(R.layout.fragment_mediaplayer, null, false);
        playerFragment = new RadioPlayerFragment();
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View frame = view.findViewById(R.id.media_player_layout_frame);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frame.getLayoutParams();
        // Leaves room for the playlist slider header below the player until the first event sets
        // the queue size instead.
        params.bottomMargin = (int) getResources().getDimension(R.dimen.playlist_slider_header_height);
        frame.setLayoutParams(params);
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.media_player_layout_frame, playerFragment);
        transaction.commit();
        // Runs the replace now, so the child is attached before this method returns.
        manager.executePendingTransactions();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MhEventBus.registerSticky(this);
    }

    @Override
    public final void onPause() {
        MhEventBus.unregister(this);
        super.onPause();
    }
}
