/*
 * Shows video in full screen. onCreateView inflates the layout, binds the texture view and loading
 * indicator with ButterKnife, centers the texture view, and routes every touch on the root into a
 * gesture detector. A single tap on that detector asks fragmentSwitch to show the fragment named
 * by fragmentType. onResume switches the window to immersive full screen and passes the texture
 * view to uiListener for rendering, and onPause restores the stable system UI. The views exist
 * only after onCreateView, so the loading indicator calls need the view created first.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.daldazo.mediacontrol.BelvaLinConnectionState;
import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.localmode.FragmentType;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

/**
 * A fragment that shows the video player in full screen.
 */
public class FullScreenPlayerFragment extends AbstractLocalModeFragmentAdapter {


    /**
     * Target of the single-tap switch; set to VIDEO by the constructor and again on every
     * connection state change, whatever the state.
     */
    public FragmentType fragmentType;
    public GestureDetector gestureDetector;

    @BindView(R.id.video_player_view)
    public TextureView mPlayerSurface;

    @BindView(R.id.loading_indicator)
    public LoadingIndicatorImageView mIndicator;

    public FullScreenPlayerFragment() {
        fragmentType = FragmentType.VIDEO;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's XML layout parameters are not generated against
        // a container here.
        View v =  inflater.inflate(R.layout.fullscreen_player, null, false);
        ButterKnife.bind(this, v);
        // Filling the parent in both directions and centering replaces whatever parameters the XML
        // gave the TextureView.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Make sure the TextureView is centered
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mPlayerSurface.setLayoutParams(params);

        // A single tap switches to the fragment of the current type
        gestureDetector = new GestureDetector(getActivity(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // With no switch attached, a tap does nothing but is still consumed.
                if (fragmentSwitch != null)
                    fragmentSwitch.showFragment(fragmentType);
                return true;
            }


            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returning true regardless of the detector's result keeps the rest of the gesture
                // coming to this view, which the detector needs in order to see the up event of a
                // tap.
                return true;
            }
        });

        return v;
    }

    @Override
    public void setLoadingIndicatorVisible(boolean show) {
        // The spinner starts before it becomes visible and is hidden before it stops, so it never
        // shows standing still.
        if (show) {
            mIndicator.startSpinning();
            mIndicator.setVisibility(View.VISIBLE);
        } else {
            mIndicator.setVisibility(View.INVISIBLE);
            mIndicator.stopSpinning();
        }


    }

    @Override
    public void onConnectionStateChanged(BelvaLinConnectionState state) {
            fragmentType = FragmentType.VIDEO;
        }



    /**
     * Sets the system UI flags: stable layout only when {@code state} is true,
     * otherwise immersive full screen with hidden navigation.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    public void setImmersiveMode(boolean state) {
        int mode = state ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE :
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(mode);

    }


    @Override
    public void onPause() {
        // Leaving the screen restores the system bars, so other screens do not inherit the
        // immersive flags.
        setImmersiveMode(true);
        super.onPause();
    }

    @Override
    public void onResume() {
        setImmersiveMode(false);
        super.onResume();
        // uiListener must be assigned before the fragment resumes; the texture view is handed over
        // again on each resume.
        uiListener.setTextureView(mPlayerSurface);
    }
}
