/*
 * Lets the user set audio balance (left/right) and fader (front/rear) by dragging a crosshair over
 * a vehicle interior image, by tapping three fixed front, middle and back buttons, or by tapping
 * one of three user presets kept in shared preferences. Touches are clamped to pixel offsets
 * around the image centre, converted into fader steps by dragCrosshair and submitted to the
 * vehicle client by sendFaderPosition. Values the vehicle reports back through balanceFaderChanged
 * move or animate the crosshair and highlight the matching button or preset. The interior bitmap
 * is decoded on a background executor; after layout its visible size sets the centre and the pixel
 * bounds that every pixel/step conversion divides by. balanceFaderSetupChanged supplies the step
 * ranges, and onViewCreated must bind the views before onResume attaches listeners to them.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.concurrent.ThreadRunner;
import de.daldazo.mediacontrol.common.helper.AnimatorFactory;
import de.daldazo.mediacontrol.common.helper.BitmapHelper;
import de.daldazo.mediacontrol.common.helper.PreferencesHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.helper.map.InteriorHelper;
import de.daldazo.mediacontrol.common.vehicledata.SetBalanceFaderTask;
import de.daldazo.mediacontrol.common.vehicledata.MibSettings;
import de.daldazo.mediacontrol.common.vehicledata.OutIndex;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnSoundSettingsChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.tellero.sai.Sound_BalanceFader;
import de.tellero.sai.Sound_BalanceFaderSetup;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class BalanceFaderDialogFragment extends RseDialogFragment implements OnSoundSettingsChangedListener {
    public static final String TAG = BalanceFaderDialogFragment.class.getSimpleName();

    /**
     * Read from resources when the class loads, so RseApplication.appContext must already be set
     * by then.
     */
    public static final long ANIMATION_DURATION = RseApplication.appContext.getResources().getInteger(R.integer.delete_button_animation_duration);

    public VehicleDataFacade vehicleDataFacade;
    public PreferencesHelper preferencesHelper;

    public View crosshairView;
    public View interiorImage;
    public View interiorLayout;
    public TextView frontButton;
    public TextView middleButton;
    public TextView backButton;

    /**
     * The arrays below are parallel and indexed by preset number 0 to 2.
     */
    public final TextView[] presetLabels = new TextView[3];
    /**
     * True when either the x key or the y key for that preset is missing from preferences (see
     * refreshPresets).
     */
    public final boolean[] presetEmpty = new boolean[3];
    /**
     * True while a label is dragged or rests shifted left; while any one is set, the other labels
     * may only move a short way.
     */
    public final boolean[] presetDragged = new boolean[3];
    public final View[] presetButtons = new View[3];
    public final View[] deleteButtons = new View[3];
    /**
     * One animator per label, so a new slide can cancel the one still running on that label.
     */
    public final ObjectAnimator[] presetAnimators = new ObjectAnimator[3];

    /**
     * Replaced on every animated move in animateCrosshairTo; cancelCrosshairAnimation stops
     * whichever set is current.
     */
    public AnimatorSet crosshairAnimatorSet = new AnimatorSet();

    /**
     * Non-null while a delayed crosshair animation may still be scheduled after a drag; onPause
     * cancels it and snaps the crosshair instead.
     */
    public Timer pendingUpdateTimer;
    /**
     * Pixels per fader step; animateCrosshairTo skips the animation when the target is no more
     * than one step away on both axes.
     */
    public float pixelsPerStepX;
    public float pixelsPerStepY;
    public boolean userDragging;
    /**
     * The first report from the vehicle snaps the crosshair into place; later reports animate it.
     */
    public boolean initialUpdateDone;
    /**
     * Set when a touch on the image ends; reports that arrive within 1000 ms of it are deferred.
     */
    public long lastDragTime;
    /**
     * Step ranges from the setup message: X is balance left to right, Y is fader front to rear.
     * Each stays 0 until the setup reports it.
     */
    public int minFaderX;
    public int maxFaderX;
    public int minFaderY;
    public int maxFaderY;
    /**
     * Crosshair translation bounds in pixels relative to the image centre, set once the image has
     * been laid out.
     */
    public float minOffsetX;
    public float maxOffsetX;
    public float minOffsetY;
    public float maxOffsetY;
    /**
     * Step pairs (balance, fade) for the three fixed buttons, rebuilt by updatePresetPairs
     * whenever the Y range changes.
     */
    public final EnumMap<FrontMiddleBackType, Pair<Integer, Integer>> presetPairs = new EnumMap<>(FrontMiddleBackType.class);
    /**
     * Index of the preset the user last tapped, or -1; it wins when several presets match the
     * reported position.
     */
    public int selectedPreset = -1;
    /**
     * Last values sent or reported. MIN_VALUE means none yet, so the first sendFaderPosition call
     * is not skipped by the debounce.
     */
    public int lastFade = Integer.MIN_VALUE, lastBalance = Integer.MIN_VALUE;
    /**
     * MIN_VALUE until the interior image is laid out; touch positions are measured from this
     * point.
     */
    public int centerX = Integer.MIN_VALUE, centerY = Integer.MIN_VALUE;

    public enum FrontMiddleBackType {FRONT, MIDDLE, BACK}

    /**
     * Maps a preset index 0 to 2 to its star icon; any other index yields null.
     */
    public Drawable getPresetDrawable(final Context context, final int i) {
        int drawableResID = 0;
        switch (i) {
            case 0:
                drawableResID = R.drawable.fav_star_1;
                break;
            case 1:
                drawableResID = R.drawable.fav_star_2;
                break;
            case 2:
                drawableResID = R.drawable.fav_star_3;
                break;
        }
        return drawableResID == 0 ? null : UIHelper.getDrawable(context.getResources(), drawableResID);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        vehicleDataFacade = VehicleDataFacade.getInstance();
        // Needs the fragment to be attached, because getActivity() supplies the context.
        preferencesHelper = new PreferencesHelper(getActivity().getApplicationContext());
    }

    /**
     * Turns taps and long presses on one preset row into actions: a tap on a saved preset selects
     * it and sends its stored position, and a long press stores the current crosshair position
     * under that index.
     */
    public final class PresetGestureDetector extends GestureDetector {
        public PresetGestureDetector(final Context context, final int i, final Drawable drawable, final BalanceFaderDialogFragment owner) {
            super(context, new OnGestureListener() {
                @Override
                public boolean onDown(final MotionEvent motionEvent) {
                    return false;
                }

                @Override
                public void onShowPress(final MotionEvent motionEvent) {

                }

                @Override
                public boolean onSingleTapUp(final MotionEvent motionEvent) {
                    if (!presetEmpty[i]) {
                        clearSelection();
                        presetLabels[i].setSelected(true);
                        selectedPreset = i;
                        presetLabels[i].setCompoundDrawablesRelativeWithIntrinsicBounds(getPresetDrawable(RseApplication.appContext, i), null, null, null);
                        // load preset and send its fader position
                        final float x = preferencesHelper.getFloat(String.format(Locale.ROOT, "pref_fader_preset%d_x", i), 0f);
                        final float y = preferencesHelper.getFloat(String.format(Locale.ROOT, "pref_fader_preset%d_y", i), 0f);
                        // Only sends the position; the crosshair itself moves when the vehicle
                        // reports the new values back through balanceFaderChanged.
                        dragCrosshair(owner, x, y);
                    }
                    return true;
                }

                @Override
                public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent1, final float v, final float v1) {
                    return false;
                }

                @Override
                public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent1, final float v, final float v1) {
                    return false;
                }

                @Override
                public void onLongPress(final MotionEvent motionEvent) {
                    // save crosshair position to preset
                    float x = crosshairView.getTranslationX();
                    float y = crosshairView.getTranslationY();
                    SharedPreferences.Editor editor = preferencesHelper.sharedPreferences.edit();
                    editor.putFloat(String.format(Locale.ROOT, "pref_fader_preset%d_x", i), x);
                    editor.apply();
                    SharedPreferences.Editor editorY = preferencesHelper.sharedPreferences.edit();
                    editorY.putFloat(String.format(Locale.ROOT, "pref_fader_preset%d_y", i), y);
                    editorY.apply();
                    // Marks the slot filled without calling refreshPresets; the confirmation text
                    // stays until the next refreshPresets or updatePresetLabel call writes the
                    // preset number.
                    presetEmpty[i] = false;
                    clearSelection();
                    presetLabels[i].setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                    presetLabels[i].setText(getString(R.string.SETTINGS_BALANCE_FADER_Default_BTN_SavePreset));
                }
            });
        }
    }

    /**
     * Forwards every event to the gesture detector and also implements a horizontal swipe that
     * slides the label left to reveal its delete button.
     */
    public final class PresetOnTouchListener implements View.OnTouchListener {
        public final int presetIndex;
        public final PresetGestureDetector gestureDetector;
        /**
         * A dimension in pixels; the drag limits, the drag flag and the release decision are all
         * fractions or multiples of it.
         */
        public final float moveThreshold = BalanceFaderDialogFragment.this.getResources().getDimension(R.dimen.balancefader_preset_button_move_threshold);
        public float dragStartX;

        public PresetOnTouchListener(final Context context, final int index) {
            this.presetIndex = index;
            this.gestureDetector = new PresetGestureDetector(context, presetIndex, getPresetDrawable(context, index), BalanceFaderDialogFragment.this);
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(final View view, final MotionEvent motionEvent) {
            gestureDetector.onTouchEvent(motionEvent);
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    presetDragged[presetIndex] = false;
                    // Subtracting the current translation lets a label that already rests shifted
                    // left continue from that offset instead of jumping.
                    dragStartX = motionEvent.getX() - presetLabels[presetIndex].getTranslationX();
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    onPresetReleased();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // x is the label's new translation. With a threshold of 60, a saved preset
                    // slides to as far as -120, while an empty one, or any label while another is
                    // dragged, slides only to -20. Past those limits the label keeps its last
                    // position, and a move of more than 15 either way flags it as dragged.
                    float x = motionEvent.getX() - dragStartX;

                    // Moves to the right never shift the label.
                    if (x <= 0) {
                        // move the text to the left
                        if (x >= -moveThreshold * 2 && !presetEmpty[presetIndex] && !isOtherPresetDragged(presetIndex)) {
                            // saved preset: drag up to twice the threshold
                            presetLabels[presetIndex].setTranslationX(x);
                        } else if (x >= -moveThreshold / 3 && (presetEmpty[presetIndex] || isOtherPresetDragged(presetIndex))) {
                            // empty preset or another preset dragged: allow only a small drag
                            presetLabels[presetIndex].setTranslationX(x);
                        }
                    }

                    if (Math.abs(x) > moveThreshold / 4) {
                        presetDragged[presetIndex] = true;
                    }
                    break;
            }
            return true;
        }

        /**
         * Lets a drag on one row be limited while another row is already shifted or being dragged.
         */
        public boolean isOtherPresetDragged(final int index) {
            for (int i = 0; i < 3; i++) {
                if (i != index && presetDragged[i]) {
                    return true;
                }
            }
            return false;
        }

        /**
         * On release a label shifted less than the threshold slides back home; otherwise it rests
         * at twice the threshold to the left with its delete button enabled.
         */
        public void onPresetReleased() {
            if (Math.abs(presetLabels[presetIndex].getTranslationX()) < moveThreshold) {
                animatePresetTo(BalanceFaderDialogFragment.this, presetIndex, true, 0);
                // animatePresetTo sets clickability from its show flag, the opposite of what is
                // wanted here, so this line must run after the call.
                deleteButtons[presetIndex].setClickable(false);
            } else {
                // keep the text shifted so the delete button stays reachable
                animatePresetTo(BalanceFaderDialogFragment.this, presetIndex, false, -moveThreshold * 2);
                deleteButtons[presetIndex].setClickable(true);
            }
        }
    }

    /**
     * Cancels any running slide on that label and animates from its current translation to the
     * target. The label is marked dragged unless it returns home. Finally refreshPresets rereads
     * every slot from preferences and rewrites all labels.
     */
    public static void animatePresetTo(final BalanceFaderDialogFragment fader, final int index, final boolean show, final float translationX) {
        if (fader.presetAnimators[index] != null && fader.presetAnimators[index].isStarted()) {
            fader.presetAnimators[index].cancel();
        }
        fader.presetAnimators[index] = ObjectAnimator.ofFloat(fader.presetLabels[index], "translationX", translationX);
        fader.presetAnimators[index].setDuration(ANIMATION_DURATION);
        fader.presetAnimators[index].start();
        fader.presetDragged[index] = !show;
        fader.deleteButtons[index].setClickable(show);
        fader.refreshPresets();
    }

    /**
     * Deselects all six selectable items; callers then select the one that applies.
     */
    public void clearSelection() {
        frontButton.setSelected(false);
        middleButton.setSelected(false);
        backButton.setSelected(false);
        presetLabels[0].setSelected(false);
        presetLabels[1].setSelected(false);
        presetLabels[2].setSelected(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Register early if the interior image has already been laid out
        if (centerX != Integer.MIN_VALUE && centerY != Integer.MIN_VALUE) {
            vehicleDataFacade.addSoundSettingsListener(this);
        }

        // Touch coordinates are turned into offsets from the image centre so they share units with
        // the crosshair translation.
        interiorImage.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                final float x = event.getX() - centerX;
                final float y = event.getY() - centerY;

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        userDragging = true;
                        cancelCrosshairAnimation();
                        // The crosshair moves locally at once for feedback; the send goes through
                        // sendFaderPosition's debounce, so repeated identical step values during a
                        // move are not resent.
                        moveCrosshairClamped(BalanceFaderDialogFragment.this, x, y);
                        dragCrosshair(BalanceFaderDialogFragment.this, x, y);
                        break;

                    case MotionEvent.ACTION_MOVE:
                        userDragging = true;
                        cancelCrosshairAnimation();
                        moveCrosshairClamped(BalanceFaderDialogFragment.this, x, y);
                        dragCrosshair(BalanceFaderDialogFragment.this, x, y);
                        // Moving away from a tapped button or preset drops its highlight.
                        clearSelection();
                        break;

                    case MotionEvent.ACTION_UP:
                        // The final position is sent on ACTION_UP, and control then falls through
                        // so that up and cancel both end the drag and record its time.
                        cancelCrosshairAnimation();
                        moveCrosshairClamped(BalanceFaderDialogFragment.this, x, y);
                        dragCrosshair(BalanceFaderDialogFragment.this, x, y);
                        // fall through
                    case MotionEvent.ACTION_CANCEL:
                        userDragging = false;
                        lastDragTime = System.currentTimeMillis();
                        break;
                }
                return true;
            }
        });

        frontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Highlights the button at once; the next report through balanceFaderChanged
                // clears it and sets the highlight again from the actual values.
                applyPresetPair(BalanceFaderDialogFragment.this, presetPairs.get(FrontMiddleBackType.FRONT));
                clearSelection();
                frontButton.setSelected(true);
            }
        });

        middleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                applyPresetPair(BalanceFaderDialogFragment.this, presetPairs.get(FrontMiddleBackType.MIDDLE));
                clearSelection();
                middleButton.setSelected(true);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                applyPresetPair(BalanceFaderDialogFragment.this, presetPairs.get(FrontMiddleBackType.BACK));
                clearSelection();
                backButton.setSelected(true);
            }
        });

        // Each preset row gets its own swipe/tap listener and a delete handler bound to its index.
        for (int i = 0; i < 3; i++) {
            presetButtons[i].setOnTouchListener(new PresetOnTouchListener(RseApplication.appContext, i));
            final int index = i;
            deleteButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    presetLabels[index].setCompoundDrawablesRelativeWithIntrinsicBounds(getPresetDrawable(RseApplication.appContext, index), null, null, null);
                    // Removing either key is enough for refreshPresets to treat the slot as empty;
                    // both are removed so no stale coordinate is left behind.
                    preferencesHelper.sharedPreferences.edit().remove(String.format(Locale.ROOT, "pref_fader_preset%d_x", index)).apply();
                    preferencesHelper.sharedPreferences.edit().remove(String.format(Locale.ROOT, "pref_fader_preset%d_y", index)).apply();
                    presetEmpty[index] = true;
                    updatePresetLabel(index);
                    // animatePresetTo calls refreshPresets, which rereads the now missing keys and
                    // keeps the slot empty.
                    animatePresetTo(BalanceFaderDialogFragment.this, index, true, 0);
                    deleteButtons[index].setClickable(false);
                }
            });
        }

        refreshPresets();
        // presetPairs must be filled before any balanceFaderChanged call, because that method
        // dereferences all three entries.
        updatePresetPairs();

        vehicleDataFacade.addSoundSettingsListener(this);
    }

    public void refreshPresets() {
        for (int i = 0; i < 3; i++) {
            // A preset counts as saved only when both of its coordinates are stored.
            presetEmpty[i] = !preferencesHelper.sharedPreferences.contains(String.format(Locale.ROOT, "pref_fader_preset%d_x", i))
                    || !preferencesHelper.sharedPreferences.contains(String.format(Locale.ROOT, "pref_fader_preset%d_y", i));
            updatePresetLabel(i);
        }
    }

    /**
     * An empty slot shows the empty text and is not clickable; a saved slot shows its number. An
     * index outside 0 to 2 clears the text.
     */
    public void updatePresetLabel(final int index) {
        final TextView presetLabel = presetLabels[index];
        if (presetEmpty[index]) {
            presetLabel.setText(RseApplication.appContext.getString(R.string.SETTINGS_BALANCE_FADER_Default_BTN_EmptyPreset));
            presetLabel.setClickable(false);
        } else {
            int presetNumberStringID = 0;
            switch (index) {
                case 0:
                    presetNumberStringID = R.string.SETTINGS_BALANCE_FADER_Default_BTN_Preset1;
                    break;
                case 1:
                    presetNumberStringID = R.string.SETTINGS_BALANCE_FADER_Default_BTN_Preset2;
                    break;
                case 2:
                    presetNumberStringID = R.string.SETTINGS_BALANCE_FADER_Default_BTN_Preset3;
                    break;
            }
            presetLabel.setText(presetNumberStringID == 0 ? null : RseApplication.appContext.getString(presetNumberStringID));
        }
    }

    public void updatePresetPairs() {
        // Until the setup message sets the Y range, all three pairs are (0, 0), and FRONT, which
        // is checked first, wins every match.
        presetPairs.put(FrontMiddleBackType.FRONT, new Pair<>(0, maxFaderY));
        presetPairs.put(FrontMiddleBackType.MIDDLE, new Pair<>(0, 0));
        presetPairs.put(FrontMiddleBackType.BACK, new Pair<>(0, minFaderY));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes this fragment from the shared listener list so no callbacks reach it while
        // paused.
        vehicleDataFacade.mibSettings.soundSettingsListeners.remove(this);
        if (pendingUpdateTimer != null) {
            pendingUpdateTimer.cancel();
            pendingUpdateTimer = null;
            // Snaps to the last known values instead of leaving the crosshair where a deferred
            // animation would have started. Fade is negated because a positive fade maps to a
            // negative (upward) translation, as in dragCrosshair.
            moveCrosshairTo(lastBalance, -lastFade);
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_balancefader, null);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        crosshairView = view.findViewById(R.id.iv_fadercrosshair);
        interiorImage = view.findViewById(R.id.iv_interior);
        // Hidden until the bitmap is decoded and laid out, then faded in together with the
        // crosshair.
        interiorImage.setVisibility(View.INVISIBLE);
        interiorLayout = view.findViewById(R.id.interior_layout);
        frontButton = (TextView) view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_ReadingMode);
        middleButton = (TextView) view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_ResetDefaults);
        backButton = (TextView) view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_RSEMode);
        presetLabels[0] = (TextView) view.findViewById(R.id.fader_preset1);
        presetLabels[1] = (TextView) view.findViewById(R.id.fader_preset2);
        presetLabels[2] = (TextView) view.findViewById(R.id.fader_preset3);
        presetButtons[0] = view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_Preset1);
        presetButtons[1] = view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_Preset2);
        presetButtons[2] = view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_Preset3);
        deleteButtons[0] = view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_DeletePreset1);
        deleteButtons[1] = view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_DeletePreset2);
        deleteButtons[2] = view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_DeletePreset3);
        view.findViewById(R.id.SETTINGS_BALANCE_FADER_Default_BTN_Close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                BalanceFaderDialogFragment.this.getDialog().dismiss();
            }
        });

        // Decoding runs off the UI thread. If the resource is missing or unreadable, a blank
        // bitmap of the same size is used, so layout and the offset setup still happen.
        final Runnable interiorDecoderTask = new Runnable() {
            @Override
            public void run() {
                Bitmap interiorBitmap;
                try {
                    interiorBitmap = BitmapHelper
                            .decode(getResources()
                                            .openRawResource(InteriorHelper.getInteriorDrawableId(RseApplication.appContext, vehicleDataFacade.carInfoData.vehicleInformation)),
                                    -1, 1310, 1182);
                } catch (final Resources.NotFoundException | IOException e) {
                    interiorBitmap = Bitmap.createBitmap(1310, 1182, Bitmap.Config.ARGB_8888);
                }
                final Bitmap finalBitmap = interiorBitmap;
                // The bitmap must be set on the UI thread; post then defers the sizing until the
                // view has been laid out with it, so width and height are real.
                RseApplication.uiThreadRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        ((ImageView) interiorImage).setImageBitmap(finalBitmap);
                        interiorImage.post(new Runnable() {
                            @Override
                            public void run() {
                                centerX = interiorImage.getWidth() / 2;
                                centerY = interiorImage.getHeight() / 2;

                                // The image's visible rectangle drives the sizing: the crosshair
                                // view gets twice its size and the interior layout exactly its
                                // size.
                                final Rect crosshairRect = new Rect();
                                interiorImage.getGlobalVisibleRect(crosshairRect);
                                ViewGroup.LayoutParams params = crosshairView.getLayoutParams();
                                params.width = (crosshairRect.right - crosshairRect.left) * 2;
                                params.height = (crosshairRect.bottom - crosshairRect.top) * 2;
                                crosshairView.setLayoutParams(params);

                                params = interiorLayout.getLayoutParams();
                                params.width = crosshairRect.right - crosshairRect.left;
                                params.height = crosshairRect.bottom - crosshairRect.top;
                                interiorLayout.setLayoutParams(params);

                                // Each bound is half the visible size minus a margin. For a
                                // visible area 600 by 500 px, Y runs from -(250 - 60) to 190 and X
                                // from -(300 - 54) to 246.
                                minOffsetY = -(crosshairRect.bottom - crosshairRect.centerY()) + getCrosshairMargin() * crosshairRect.height();
                                maxOffsetY = crosshairRect.bottom - crosshairRect.centerY() - getCrosshairMargin() * crosshairRect.height();

                                float crosshairWidth = getHorizontalCrosshairMargin() * crosshairRect.width();
                                minOffsetX = -(crosshairRect.right - crosshairRect.centerX()) + crosshairWidth;
                                maxOffsetX = crosshairRect.right - crosshairRect.centerX() - crosshairWidth;

                                // Now that the bounds exist, the crosshair is placed at the last
                                // known values, including any that arrived before layout.
                                moveCrosshairTo(lastBalance, -lastFade);

                                final Animator interiorAlpha = AnimatorFactory.createVisibilityAnimator(View.VISIBLE, null, interiorImage);
                                final Animator crosshairAlpha = AnimatorFactory.createVisibilityAnimator(View.VISIBLE, null, crosshairView);
                                final AnimatorSet animatorSet = new AnimatorSet();
                                animatorSet.playTogether(interiorAlpha, crosshairAlpha);
                                animatorSet.setInterpolator(new AccelerateInterpolator());
                                animatorSet.start();
                            }
                        });
                    }
                });
            }
        };
        ThreadRunner.executor.submit(interiorDecoderTask);
    }

    /**
     * Clamps each axis separately. With X bounds of ±246, a touch at x = 400 places the crosshair
     * at 246.
     */
    public static void moveCrosshairClamped(final BalanceFaderDialogFragment fader, final float x, final float y) {
        fader.cancelCrosshairAnimation();
        fader.crosshairView.setTranslationX(Math.max(Math.min(x, fader.maxOffsetX), fader.minOffsetX));
        fader.crosshairView.setTranslationY(Math.max(Math.min(y, fader.maxOffsetY), fader.minOffsetY));
    }

    /**
     * Converts a pixel offset to fader steps by scaling against the max offset and max step, and
     * negates Y. With maxOffsetX 246 and maxFaderX 9, x = 123 gives 4.5, truncated to 4; with
     * maxOffsetY 190 and maxFaderY 9, y = -95 gives -4 and is sent as fade 4. Negative in-range
     * offsets use the same max-based scale. Out of range, X snaps to maxFaderX or minFaderX; if
     * only Y is out, it snaps to -maxFaderY below or -minFaderY above. When both axes are out, the
     * X branches win and Y is scaled without clamping.
     */
    public static void dragCrosshair(final BalanceFaderDialogFragment fader, final float x, final float y) {
        int clampedX;
        int clampedY;
        if (x <= fader.maxOffsetX && x >= fader.minOffsetX && y <= fader.maxOffsetY && y >= fader.minOffsetY) {
            clampedX = (int) ((fader.maxFaderX * x) / fader.maxOffsetX);
            clampedY = (int) ((fader.maxFaderY * y) / fader.maxOffsetY) * -1;
        } else if (x > fader.maxOffsetX) {
            clampedX = fader.maxFaderX;
            clampedY = (int) ((fader.maxFaderY * y) / fader.maxOffsetY) * -1;
        } else if (x < fader.minOffsetX) {
            clampedX = fader.minFaderX;
            clampedY = (int) ((fader.maxFaderY * y) / fader.maxOffsetY) * -1;
        } else {
            if (y > fader.maxOffsetY) {
                clampedX = (int) ((fader.maxFaderX * x) / fader.maxOffsetX);
                clampedY = -fader.maxFaderY;
            } else {
                clampedX = (int) ((fader.maxFaderX * x) / fader.maxOffsetX);
                clampedY = -fader.minFaderY;
            }
        }
        fader.sendFaderPosition(clampedX, clampedY);
    }

    /**
     * Fraction of the visible height kept free at the top and at the bottom edge.
     */
    private static float getCrosshairMargin() {
        return 0.12f;
    }

    /**
     * Fraction of the visible width kept free at the left and at the right edge.
     */
    private static float getHorizontalCrosshairMargin() {
        return 0.09f;
    }

    @Override
    public void balanceFaderChanged(Sound_BalanceFader data) {
        clearSelection();
        // Any deferred animation is dropped; this report decides afresh whether to snap, defer or
        // animate.
        if (pendingUpdateTimer != null) {
            cancelCrosshairAnimation();
            pendingUpdateTimer.cancel();
        }

        // A field missing from the report keeps its previous value. Storing it in
        // lastBalance/lastFade also stops sendFaderPosition from resending a value the vehicle
        // just reported.
        int newBalance = lastBalance;
        if (data != null && data.hasBalance()) {
            newBalance = data.getBalance();
            lastBalance = newBalance;
        }

        int newFade = lastFade;
        if (data != null && data.hasFader()) {
            newFade = data.getFader();
            lastFade = newFade;
        }

        final int balance = newBalance;
        final int fade = newFade;
        // The fixed buttons are checked first, in front, middle, back order; presets are checked
        // only if none of them matches.
        final Pair<Integer, Integer> currentPair = new Pair<>(newBalance, newFade);
        if (presetPairs.get(FrontMiddleBackType.FRONT).equals(currentPair)) {
            frontButton.setSelected(true);
            refreshPresetIcons(-1);
        } else if (presetPairs.get(FrontMiddleBackType.MIDDLE).equals(currentPair)) {
            middleButton.setSelected(true);
            refreshPresetIcons(-1);
        } else if (presetPairs.get(FrontMiddleBackType.BACK).equals(currentPair)) {
            backButton.setSelected(true);
            refreshPresetIcons(-1);
        } else {
            int currentIndex = -1;
            // The tapped preset is preferred; otherwise the loop keeps the highest-numbered preset
            // whose converted position equals the report.
            if (selectedPreset != -1 && matchesPreset(currentPair, selectedPreset)) {
                currentIndex = selectedPreset;
            } else {
                for (int i = 0; i < 3; i++) {
                    if (matchesPreset(currentPair, i)) {
                        currentIndex = i;
                    }
                }
            }

            // restore previous state
            frontButton.setTextColor(getResources().getColor(R.color.text_color_light));
            middleButton.setTextColor(getResources().getColor(R.color.text_color_light));
            backButton.setTextColor(getResources().getColor(R.color.text_color_light));

            // Resets all three labels to their star icons whatever index is passed in.
            refreshPresetIcons(currentIndex);

            if (currentIndex != -1) {
                presetLabels[currentIndex].setSelected(true);
            }
        }
        if (!initialUpdateDone) {
            initialUpdateDone = true;
            moveCrosshairTo(balance, -fade);
            // do not animate if the user is currently dragging the crosshair or if less than 1s has passed since the last drag
        } else if (userDragging || System.currentTimeMillis() - lastDragTime <= 1000) {
            if (pendingUpdateTimer != null) {
                cancelCrosshairAnimation();
                pendingUpdateTimer.cancel();
            }
            pendingUpdateTimer = new Timer();
            // The Timer runs on its own thread, so the animation is posted to the UI thread. The
            // userDragging check happens when the timer fires; if a drag is active then, nothing
            // is rescheduled until the next report.
            pendingUpdateTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    RseApplication.uiThreadRunner.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (!userDragging) {
                                animateCrosshairTo(balance, -fade);
                            }
                        }
                    });
                }
            }, Math.max(1000 - (System.currentTimeMillis() - lastDragTime), 50));
        } else {
            animateCrosshairTo(balance, -fade);
        }
    }

    /**
     * Converts the stored pixel offsets with dragCrosshair's in-range formula, without clamping,
     * and requires exact integer equality; empty slots never match.
     */
    public boolean matchesPreset(final Pair<Integer, Integer> currentPair, final int i) {
        if (!presetEmpty[i]) {
            final float x = preferencesHelper.getFloat(String.format(Locale.ROOT, "pref_fader_preset%d_x", i), 0f);
            final float y = preferencesHelper.getFloat(String.format(Locale.ROOT, "pref_fader_preset%d_y", i), 0f);
            final int clampedX = (int) ((maxFaderX * x) / maxOffsetX);
            final int clampedY = (int) ((maxFaderY * y) / maxOffsetY) * -1;
            return currentPair.equals(new Pair<>(clampedX, clampedY));
        }
        return false;
    }

    public void refreshPresetIcons(final int selected) {
        for (int i = 0; i < 3; i++) {
            presetLabels[i].setCompoundDrawablesRelativeWithIntrinsicBounds(getPresetDrawable(RseApplication.appContext, i), null, null, null);
        }
    }

    @Override
    public void balanceFaderSetupChanged(Sound_BalanceFaderSetup balanceFaderSetup) {
        if (balanceFaderSetup != null) {
            if (balanceFaderSetup.hasBalanceLeft()) {
                minFaderX = balanceFaderSetup.getBalanceLeft();
            }
            if (balanceFaderSetup.hasBalanceRight()) {
                maxFaderX = balanceFaderSetup.getBalanceRight();
            }
            if (balanceFaderSetup.hasFaderFront()) {
                minFaderY = balanceFaderSetup.getFaderFront();
            }
            if (balanceFaderSetup.hasFaderRear()) {
                maxFaderY = balanceFaderSetup.getFaderRear();
            }
            updatePresetPairs();
            pixelsPerStepX = (maxOffsetX - minOffsetX) / (maxFaderX - minFaderX);
            pixelsPerStepY = (maxOffsetY - minOffsetY) / (maxFaderY - minFaderY);
        }
    }

    @Override
    public void soundFlagChanged(final boolean on) {

    }

    /**
     * Ignores a null pair or a pair with a null member, so a lookup that finds nothing sends
     * nothing.
     */
    public static void applyPresetPair(final BalanceFaderDialogFragment dialog, final Pair<Integer, Integer> pair) {
        if (pair != null && pair.first != null && pair.second != null) {
            dialog.sendFaderPosition(pair.first, pair.second);
        }
    }

    public void cancelCrosshairAnimation() {
        if (crosshairAnimatorSet.isRunning()) {
            crosshairAnimatorSet.cancel();
        }
    }

    /**
     * Converts steps to pixels using the max values, truncates to int and clamps. With maxOffsetX
     * 246 and maxFaderX 9, balance 4 gives 109. Both axes then animate together over 500 ms, but
     * only if either axis moves by more than one step.
     */
    public void animateCrosshairTo(final int balance, final int fade) {
        cancelCrosshairAnimation();
        final int crosshairX = (int) ((maxOffsetX / maxFaderX) * (balance));
        final int crosshairY = (int) ((maxOffsetY / maxFaderY) * (fade));
        final float clampedX = Math.max(Math.min(crosshairX, maxOffsetX), minOffsetX);
        final float clampedY = Math.max(Math.min(crosshairY, maxOffsetY), minOffsetY);
        final float currentX = crosshairView.getTranslationX();
        final float currentY = crosshairView.getTranslationY();

        // Made visible even when the move is too small to animate.
        UIHelper.setVisibility(crosshairView, View.VISIBLE);
        if (Math.abs(clampedX - currentX) > pixelsPerStepX || Math.abs(clampedY - currentY) > pixelsPerStepY) {
            final Animator animX = ObjectAnimator.ofFloat(crosshairView, "translationX", currentX, clampedX);
            animX.setDuration(500);
            final Animator animY = ObjectAnimator.ofFloat(crosshairView, "translationY", currentY, clampedY);
            animY.setDuration(500);
            crosshairAnimatorSet = new AnimatorSet();
            crosshairAnimatorSet.playTogether(animX, animY);
            crosshairAnimatorSet.start();
        }
    }

    /**
     * Same conversion as animateCrosshairTo but sets the translation immediately, with no step
     * threshold.
     */
    public void moveCrosshairTo(final int balance, final int fade) {
        cancelCrosshairAnimation();
        final int crosshairX = (int) ((maxOffsetX / maxFaderX) * (balance));
        final int crosshairY = (int) ((maxOffsetY / maxFaderY) * (fade));
        crosshairView.setTranslationX(Math.max(Math.min(crosshairX, maxOffsetX), minOffsetX));
        crosshairView.setTranslationY(Math.max(Math.min(crosshairY, maxOffsetY), minOffsetY));
    }

    public void sendFaderPosition(final int balance, final int fade) {
        // The new values are recorded before the connection check, so a value that could not be
        // sent because there was no connection is still skipped if it is requested again.
        if (lastBalance != balance || lastFade != fade) { // Debounce repeated messages
            lastBalance = balance;
            lastFade = fade;

            MibSettings mibSettings = vehicleDataFacade.mibSettings;
            if (mibSettings.vehicleDataFacade.isConnected()) {
                VehicleClient vehicleClient = mibSettings.vehicleDataFacade.vehicleClient;
                // Advances the shared secondary index and uses the new value for this request; the
                // task takes fade before balance.
                long index = OutIndex.secondaryIndex = OutIndex.incrementIndex(OutIndex.secondaryIndex);
                vehicleClient.submitTask(new SaiTask(new SetBalanceFaderTask(vehicleClient, index, fade, balance), TokenName.NO_TOKEN_REQUIRED, 2L));
            }
        }
    }
}
