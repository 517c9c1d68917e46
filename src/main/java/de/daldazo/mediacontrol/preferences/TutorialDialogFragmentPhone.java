/*
 * Phone tutorial dialog that animates its overlay as playback pauses and resumes. Pausing slides
 * the header and text field back to their resting positions and animates the borders and frame
 * toward visible. Resuming slides the header up and the text field down by their heights, animates
 * borders and frame toward invisible, and then makes a tap on the main view pause again. Both
 * transitions act only when playbackEnabled and cancel a running transition first. The 1-based
 * index label is refreshed after navigation and on resume. onViewCreated must have stored the
 * views before any of this runs.
 */
package de.daldazo.mediacontrol.preferences;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;

public class TutorialDialogFragmentPhone extends TutorialDialogFragment {

    public static final int START_INDEX = 0;
    public View headerLayout;
    public View textField;
    public View[] borderViews;
    public View mainView;
    public TextView indexLabel;
    /**
     * Holds the most recently started overlay transition, and each pause or resume replaces it
     * with a new set.
     */
    public AnimatorSet transitionAnimator;
    public View dialogFrame;

    @Override
    public final void pauseVideo() {
        if (playbackEnabled) {
            super.pauseVideo();
            // The old set is cancelled before the field is reassigned, so the removeAllListeners
            // call in its cancel callback still targets that old set.
            if (transitionAnimator != null && transitionAnimator.isStarted()) {
                transitionAnimator.cancel();
            }
            transitionAnimator = new AnimatorSet();
            transitionAnimator.setDuration(500L);
            // The slides start from the current translation, so a pause that interrupts a
            // half-finished resume slide continues from where the views stopped.
            final ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(headerLayout, "translationY", headerLayout.getTranslationY(), 0);
            final ObjectAnimator textFieldAnimator = ObjectAnimator.ofFloat(textField, "translationY", textField.getTranslationY(), 0);
            final Animator borderAnimator = AnimatorFactory.createVisibilityAnimator(View.VISIBLE, null,
                    borderViews);

            final Animator dialogFrameAnimator = AnimatorFactory.createVisibilityAnimator(View.VISIBLE, null, dialogFrame);

            transitionAnimator.playTogether(headerAnimator, textFieldAnimator, borderAnimator, dialogFrameAnimator);
            transitionAnimator.addListener(new Animator.AnimatorListener() {
                                               @Override
                                               public void onAnimationStart(Animator animation) {
                                               }

                                               @Override
                                               public void onAnimationEnd(Animator animation) {
                                                   transitionAnimator.removeAllListeners();
                                                   // With the overlay back, taps on the main view no
                                                   // longer pause, and the view stops receiving clicks.
                                                   mainView.setOnClickListener(null);
                                                   mainView.setClickable(false);
                                               }

                                               @Override
                                               public void onAnimationCancel(Animator animator) {
                                                   transitionAnimator.removeAllListeners();
                                               }

                                               @Override
                                               public void onAnimationRepeat(Animator animation) {
                                               }
                                           }
            );
            transitionAnimator.start();
        }
    }

    @Override
    public final void resumeVideo() {
        if (playbackEnabled) {
            super.resumeVideo();
            if (transitionAnimator != null && transitionAnimator.isStarted()) {
                transitionAnimator.cancel();
            }
            transitionAnimator = new AnimatorSet();
            transitionAnimator.setDuration(500L);
            // Heights are read now, so before layout they are 0 and nothing moves. The slides
            // start at 0, not at the current offset.
            final ObjectAnimator headerAnimator = ObjectAnimator.ofFloat(headerLayout, "translationY", 0, -headerLayout.getHeight());
            final ObjectAnimator textFieldAnimator = ObjectAnimator.ofFloat(textField, "translationY", 0, textField.getHeight());
            final Animator borderAnimator = AnimatorFactory.createVisibilityAnimator(View.INVISIBLE, null,
                    borderViews);
            final Animator dialogFrameAnimator = AnimatorFactory.createVisibilityAnimator(View.INVISIBLE, null, dialogFrame);
            transitionAnimator.playTogether(headerAnimator, textFieldAnimator, borderAnimator, dialogFrameAnimator);
            transitionAnimator.addListener(new Animator.AnimatorListener() {
                                               @Override
                                               public void onAnimationStart(Animator animation) {
                                               }

                                               @Override
                                               public void onAnimationEnd(Animator animation) {
                                                   transitionAnimator.removeAllListeners();
                                                   // Tapping the main view while the video plays brings the overlay back
                                                   mainView.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View v) {
                                                           // A tap pauses only while the video is really
                                                           // playing; videoView comes from the parent class.
                                                           if (videoView.isPlaying()) {
                                                               pauseVideo();
                                                           }
                                                       }
                                                   });
                                               }

                                               @Override
                                               public void onAnimationCancel(Animator animation) {
                                                   transitionAnimator.removeAllListeners();
                                               }

                                               @Override
                                               public void onAnimationRepeat(Animator animation) {
                                               }
                                           }
            );
            transitionAnimator.start();
        }
    }

    public final void updateIndexLabel() {
        // Shows a 1-based position, so currentIndex 0 with 5 video names gives "1/5".
        indexLabel.setText((currentIndex + 1) + "/" + videoNames.size());
    }

    @Override
    public final String formatText(String text) {
        // Null becomes an empty string, and every newline becomes a space, so "Tap\nhere" turns
        // into "Tap here".
        return text != null ? text.replaceAll("\n", " ") : "";
    }

    @Override
    public final void showNext() {
        // The label is refreshed after the parent class moves currentIndex, so it shows the new
        // position.
        super.showNext();
        updateIndexLabel();
    }

    @Override
    public final void showPrevious() {
        super.showPrevious();
        updateIndexLabel();
    }

    @Override
    public final void onResume() {
        // Refreshing on resume keeps the label in step with whatever currentIndex holds when the
        // fragment returns.
        super.onResume();
        updateIndexLabel();
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        // super runs first. The views looked up here are used later by pauseVideo, resumeVideo and
        // updateIndexLabel, and onViewCreated comes before onResume in the fragment lifecycle.
        super.onViewCreated(view, savedInstanceState);
        headerLayout = view.findViewById(R.id.layout_header);
        textField = view.findViewById(R.id.text_field);
        // The four border views are kept in one array so a single visibility animator can handle
        // them together.
        borderViews = new View[]{
                view.findViewById(R.id.border_bottom),
                view.findViewById(R.id.border_left),
                view.findViewById(R.id.border_right),
                view.findViewById(R.id.border_top),
        };
        mainView = view.findViewById(R.id.TUTORIAL_Default_View_Main);
        indexLabel = (TextView) view.findViewById(R.id.TUTORIAL_index);
        dialogFrame = view.findViewById(R.id.tutorial_dialog_frame);
    }

}
