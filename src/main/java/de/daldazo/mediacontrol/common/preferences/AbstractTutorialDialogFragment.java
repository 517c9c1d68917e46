/*
 * Runs a tutorial dialog with one step per video, showing a headline and text for each step and
 * letting the user page forward and back. onViewCreated loads parallel string arrays from
 * resources and drops the steps flagged as standard-only unless a stored preference allows them.
 * It then binds the views and registers with the activity's popup helper, and onResume shows the
 * current step. showStep checks through a content provider that the step's video can be opened
 * before starting it. The popup callbacks pause playback while a popup is open and resume it
 * afterwards, and subclasses supply formatText for the displayed text.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import app.dialog.listener.TutorialVideoCompletionListener;
import app.dialog.listener.TutorialButtonClickListener;
import app.dialog.listener.TutorialPreparedListener;
import app.dialog.listener.TutorialDelayedStartListener;
import app.dialog.listener.TutorialActionClickListener;
import app.dialog.listener.TutorialHideClickListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.common.extension.MediaUriProviderImpl;
import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractTutorialDialogFragment extends RseDialogFragment implements PopupWindowHelper.PopupStatusChangeListener {

    public static final String PREFERENCE_KEY_PREFIX = AbstractTutorialDialogFragment.class.getSimpleName();
    public static final String LAST_MIB_SUPPORT_PLAYLIST_KEY = PREFERENCE_KEY_PREFIX + "_key_last_mib_support_global_playlist";

    public interface OnTutorialClosedListener {

        void onTutorialClosed();
    }

    /**
     * Parallel lists: index i of videoNames, videoTexts and videoHeadlines describes the same
     * step, so any removal must happen at the same index in all three.
     */
    public List<String> videoNames;

    public List<String> videoTexts;

    public List<String> videoHeadlines;

    public List<String> onlyOnMibStd;

    public byte currentIndex = 0;

    public TextView headlineView;

    public TextView tutorialText;

    public ImageView playPauseButton;

    public View blackOverlay;

    public View nextButton;

    public View previousButton;

    public VideoView videoView;

    public int savedPosition;

    /**
     * Set only when a popup paused a playing video, so dismissing the popup undoes that pause and
     * leaves a pause made by the user alone.
     */
    public boolean resumeAfterPopup;

    public boolean playbackEnabled;

    public Uri videoUri;

    public Animator animator;

    public OnTutorialClosedListener closedListener;

    /**
     * Advances only when a later step exists; with three steps, a call at index 2 does nothing.
     */
    public void showNext() {
        if (currentIndex < videoNames.size() - 1) {
            showStep(++currentIndex, true);
        }
    }

    public void showPrevious() {
        if (currentIndex > 0) {
            showStep(--currentIndex, true);
        }
    }

    public abstract String formatText(String text);

    public void pauseVideo() {
        videoView.pause();
        savedPosition = videoView.getCurrentPosition();
        playPauseButton.setAlpha(1.0f);
    }

    /**
     * Does nothing while playbackEnabled is false, which showStep sets at the start of every step.
     * Otherwise it hides the play button and continues from the saved position, or from the
     * current one when savedPosition is 0.
     */
    public void resumeVideo() {
        if (playbackEnabled) {
            playPauseButton.setAlpha(0f);
            if (savedPosition != 0) {
                videoView.seekTo(savedPosition);
            }
            videoView.start();
        }
    }

    /**
     * With useNext true, any running video is stopped; with false, the current playing state is
     * recorded and handed to the delayed-start listener. Button states come from the currentIndex
     * field while texts and video come from currentStep, so callers pass currentIndex.
     */
    public final void showStep(byte currentStep, boolean useNext) {
        boolean videoState = false;
        playbackEnabled = false;
        if (animator != null && animator.isStarted()) {
            animator.cancel();
        }
        playPauseButton.setAlpha(0f);
        UIHelper.setVisibility(blackOverlay, View.VISIBLE);
        blackOverlay.setAlpha(1f);
        if (useNext) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
            }
        } else {
            videoState = videoView.isPlaying();
        }

        // With 4 steps, next stays enabled for indices 0 to 2 and is disabled at index 3; previous
        // is disabled only at index 0.
        if (currentIndex < videoNames.size() - 1) {
            UIHelper.enable(nextButton, false);
        } else {
            UIHelper.disable(nextButton, true);
        }

        if (currentIndex > 0) {
            UIHelper.enable(previousButton, false);
        } else {
            UIHelper.disable(previousButton, true);
        }
        headlineView.setText(videoHeadlines.get(currentStep));

        tutorialText.setText(formatText(videoTexts.get(currentStep)));

        MediaUriProviderImpl uriProvider = new MediaUriProviderImpl(getActivity());
        // The URI is built from the step's video name, so a name n resolves to raw/n.mp4 under the
        // extension content provider.
        videoUri = Uri.parse("content://de.daldazo.mediacontrol.extension.contentprovider/raw/" + videoNames.get(currentStep) + ".mp4");

        // The video is only played if the content provider can open it
        boolean uriExists = true;
        try {
            AssetFileDescriptor descriptor = uriProvider.context.getContentResolver().openAssetFileDescriptor(videoUri, "r");
            if (descriptor == null) {
                uriExists = false;
            } else {
                descriptor.close();
            }
        } catch (FileNotFoundException e) {
            uriExists = false;
        } catch (IOException e) {
            // The file was opened, so it exists even if closing failed.
        }

        if (uriExists) {
            videoView.setVideoURI(videoUri);
            videoView.setSoundEffectsEnabled(false);
            videoView.start();
            // Replaces the TutorialPreparedListener set in onViewCreated with one that receives
            // the step and whether a video was playing before.
            videoView.setOnPreparedListener(new TutorialDelayedStartListener(this, currentStep, videoState));
        } else {
            Toast.makeText(getActivity(), "apk expansion file missing", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onDestroy() {
        // Unregisters before notifying the listener, so the popup helper no longer calls into a
        // fragment that is being destroyed.
        magicActivity.popupHelper.statusListeners.remove(this);
        if (closedListener != null) {
            closedListener.onTutorialClosed();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Resources resources = getResources();

        // Each array is copied into an ArrayList because Arrays.asList returns a fixed-size list,
        // and the filtering below removes entries.
        videoNames = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.tutorial_videos_names)));
        videoTexts = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.tutorial_videos_texts)));
        videoHeadlines = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.tutorial_videos_headlines)));
        onlyOnMibStd = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.tutorial_videos_only_on_mib_std)));

        PreferencesHelper preferencesHelper = new PreferencesHelper(getActivity().getApplicationContext());

        boolean lastGlobalPlaylistContainsMibTuts = preferencesHelper.getBoolean(LAST_MIB_SUPPORT_PLAYLIST_KEY, false);
        if (!lastGlobalPlaylistContainsMibTuts) {
            // drop the tutorials that are flagged as MIB standard only

            for (int position = onlyOnMibStd.size() - 1; position >= 0; position--) {
                boolean isOnlyOnMibStd = Boolean.parseBoolean(onlyOnMibStd.get(position));
                if (isOnlyOnMibStd) {
                    videoNames.remove(position);
                    videoTexts.remove(position);
                    videoHeadlines.remove(position);
                }
            }
        }

        magicActivity.popupHelper.statusListeners.add(this);

        blackOverlay = view.findViewById(R.id.black_overlay);
        nextButton = view.findViewById(R.id.TUTORIAL_Default_BTN_Next);
        nextButton.setOnClickListener(new TutorialButtonClickListener(this));
        previousButton = view.findViewById(R.id.TUTORIAL_Default_BTN_Previous);
        previousButton.setOnClickListener(new TutorialActionClickListener(this));
        headlineView = (TextView) view.findViewById(R.id.SETTINGS_TUTORIAL_Default_HL_Title);
        tutorialText = (TextView) view.findViewById(R.id.SETTINGS_TUTORIAL_Default_TutorialText);
        View BTN_Close = view.findViewById(R.id.TUTORIAL_Default_BTN_Close);
        BTN_Close.setOnClickListener(new TutorialHideClickListener(this));

        videoView = (VideoView) view.findViewById(R.id.video_view);

        playPauseButton = (ImageView) view.findViewById(R.id.TUTORIAL_PLAYER_Default_BTN_PlayPause);

        FrameLayout videoFrame = (FrameLayout) view.findViewById(R.id.frame_video);
        videoFrame.bringChildToFront(playPauseButton);

        videoView.setOnCompletionListener(new TutorialVideoCompletionListener(this));

        videoView.setOnPreparedListener(new TutorialPreparedListener(this));
    }

    @Override
    @SuppressLint("InflateParams")
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_tutorial, null, false);
    }

    @Override
    public final void onPopupDismissed() {
        // The flag is cleared before resuming, so a second dismissal without a new popup does not
        // restart playback.
        if (resumeAfterPopup) {
            resumeAfterPopup = false;
            resumeVideo();
        }
    }

    @Override
    public final void onPopupShown() {
        if (videoView.isPlaying()) {
            pauseVideo();
            resumeAfterPopup = true;
        }
    }

    public final View.OnClickListener playPauseClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {

            if (videoView.isPlaying()) {
                pauseVideo();
            } else {
                resumeVideo();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the current step with useNext true, which stops any playback and
        // starts the step's video from its beginning.
        showStep(currentIndex, true);
    }
}
