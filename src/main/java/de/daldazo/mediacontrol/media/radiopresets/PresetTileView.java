/*
 * Shows one radio preset tile that the user can slide up to reveal a delete button, tap to play
 * the preset, or long-press to store the current station in its slot. Touches go to a gesture
 * detector, which calls back onScrolled, onTap and onLongPressed. Dragging and the ValueAnimator
 * both move the tile only through setNewTranslationY. That method clamps the upward slide between
 * zero and a limit that depends on whether the tile is active or empty and on the child-lock mode.
 * Storing and deleting are sent to the vehicle client in MIB mode and otherwise to the internal
 * preset executor. Touching a tile closes the others through the shared click listener.
 */
package de.daldazo.mediacontrol.media.radiopresets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.text.TextHelper2;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.FloatPointNumberHelper;
import de.daldazo.mediacontrol.common.vehicledata.InternalPresetData;
import de.daldazo.mediacontrol.common.vehicledata.DeletePresetTask;
import de.daldazo.mediacontrol.common.vehicledata.StorePresetTask;
import de.daldazo.mediacontrol.common.vehicledata.MediaState;
import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.daldazo.mediacontrol.common.vehicledata.VehicleClient;
import de.daldazo.mediacontrol.common.vehicledata.PresetDeleteTask;
import de.daldazo.mediacontrol.common.vehicledata.PresetStoreTask;
import de.daldazo.mediacontrol.common.vehicledata.VehicleDataFacade;
import de.daldazo.mediacontrol.common.vehicledata.datawrappers.RadioStation;
import de.daldazo.mediacontrol.common.vehicledata.listeners.OnMibUserModeChangedListener;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.SaiTask;
import de.daldazo.mediacontrol.common.vehicledata.saiqueue.TokenName;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.System_RestrictionMode;
import de.tellero.sai.client.SAIClient;

public class PresetTileView extends RelativeLayout implements OnMibUserModeChangedListener,
        PresetTileGestureDetector.Listener, OnClickPresetTileListener {
	public static final String simpleName = PresetTileView.class.getSimpleName();

	public final NewPresetTileAnimation translationAnimation = new NewPresetTileAnimation();
	public RadioFacade.PresetMode presetMode = RadioFacade.PresetMode.MIB;
	public GestureDetector gestureDetector;

	public OnClickPresetTileListener presetTileListener;
	public View tileContainer;
	public RadioFacade radioFacade;

	/**
	 * Slide limits in pixels. Both stay 0 until setActive is called, so the tile cannot move
	 * before then.
	 */
	public int staticTranslation;
	public int restrictedTranslation;
	/**
	 * Starts true, and setNewTranslationY ignores empty tiles, so a tile only moves after
	 * setEmpty(false).
	 */
	public boolean empty = true;
	public boolean active = false;
	public boolean childLock = false;
	/**
	 * The preset slot index used for storing, deleting and playing.
	 */
	public int number;

	public boolean fullyOpen = false;

	public PresetTileView(final Context context, final int style) {
		super(context);

		LayoutInflater.from(context).inflate(style, this);
		setClipChildren(false);
		setClipToPadding(false);
		this.tileContainer = findViewById(R.id.preset_tile_container);
		PresetTileGestureDetector tileGestureListener = new PresetTileGestureDetector();
		tileGestureListener.listener = this;
		this.gestureDetector = new GestureDetector(getContext(), tileGestureListener);

		VehicleDataFacade.getInstance().addMibUserModeListener(this);

		this.radioFacade = VehicleDataFacade.getInstance().radioFacade;

		ImageView deleteButton = (ImageView)this.findViewById(R.id.button_preset_delete);
		deleteButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				if (radioFacade != null) {
					// The delete button reacts only while the tile is fully open, which
					// onInterceptTouchEvent also requires before the button gets any touches.
					if (fullyOpen) {
						// Delete the preset corresponding to the tile on which the button of this instance was clicked
						int index = number;
						if (radioFacade.presetMode == RadioFacade.PresetMode.MIB) {
							if (radioFacade.vehicleDataFacade.isConnected()) {
								// bands without a matching SAI band are not deleted
								SAIClient.Radio_PresetDeleteBandEnumeration deleteBand = null;
								// Maps the current band's ordinal to the SAI delete band. Ordinals
								// 4, 5 and any others leave it null, so no request is sent.
								switch (radioFacade.currentBand.ordinal()) {
									case 0:
										deleteBand = SAIClient.Radio_PresetDeleteBandEnumeration.A_M;
										break;
									case 1:
										deleteBand = SAIClient.Radio_PresetDeleteBandEnumeration.F_M;
										break;
									case 2:
										deleteBand = SAIClient.Radio_PresetDeleteBandEnumeration.D_A_B;
										break;
									case 3:
										deleteBand = SAIClient.Radio_PresetDeleteBandEnumeration.S_D_A_R_S;
										break;
									case 6:
										deleteBand = SAIClient.Radio_PresetDeleteBandEnumeration.U_S_L;
										break;
									case 7:
										deleteBand = SAIClient.Radio_PresetDeleteBandEnumeration.WEB;
										break;
								}
								if (deleteBand != null) {
									VehicleClient vehicleClient = radioFacade.vehicleDataFacade.vehicleClient;
									vehicleClient.submitTask(new SaiTask(new PresetDeleteTask(vehicleClient, index, deleteBand),
											TokenName.NO_TOKEN_REQUIRED, 2L));
								}
							}
						} else {
							InternalPresetData internalPresetData = radioFacade.internalPresetData;
							Radio_Station.Band_TypeEnumeration band = radioFacade.currentBand;
							InternalPresetData.executor.submit(new DeletePresetTask(internalPresetData, band, index, radioFacade));
						}
						// The tile closes after every click while fully open, whether or not a
						// delete was submitted.
						NewPresetTileAnimation.reset(translationAnimation);
					}
				}
			}
		});
	}

	@Override
	public void onLongPressed() {

		MediaState mediaState = VehicleDataFacade.getInstance().mibSettings.getMediaState();
		// Long presses do nothing while the media state is A2LS, when child lock is on outside
		// INTERNAL mode, or when the tile is active.
		if(mediaState == MediaState.A2LS) return;

		if (childLock && presetMode != RadioFacade.PresetMode.INTERNAL) {
			return;
		}

		if (!active && radioFacade != null) {
			int index = number;
			if (index >= 0) {
				if (radioFacade.presetMode == RadioFacade.PresetMode.MIB) {
					if (radioFacade.vehicleDataFacade.isConnected()) {
						// bands without a matching SAI band are not stored
						SAIClient.Radio_PresetStoreBandEnumeration storeBand = null;
						// Uses the same band mapping as the delete button. Unmapped bands store
						// nothing.
						switch (radioFacade.currentBand.ordinal()) {
							case 0:
								storeBand = SAIClient.Radio_PresetStoreBandEnumeration.A_M;
								break;
							case 1:
								storeBand = SAIClient.Radio_PresetStoreBandEnumeration.F_M;
								break;
							case 2:
								storeBand = SAIClient.Radio_PresetStoreBandEnumeration.D_A_B;
								break;
							case 3:
								storeBand = SAIClient.Radio_PresetStoreBandEnumeration.S_D_A_R_S;
								break;
							case 6:
								storeBand = SAIClient.Radio_PresetStoreBandEnumeration.U_S_L;
								break;
							case 7:
								storeBand = SAIClient.Radio_PresetStoreBandEnumeration.WEB;
								break;
						}
						if (storeBand != null) {
							VehicleClient vehicleClient = radioFacade.vehicleDataFacade.vehicleClient;
							vehicleClient.submitTask(new SaiTask(new PresetStoreTask(vehicleClient, index, storeBand),
									TokenName.NO_TOKEN_REQUIRED, 2L));
						}
					}
				} else {
					InternalPresetData internalPresetData = radioFacade.internalPresetData;
					RadioStation currentStation = radioFacade.currentStation;
					InternalPresetData.executor.submit(new StorePresetTask(internalPresetData, currentStation, index, radioFacade));
				}
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Runs on every event, so the listener must be set before the first touch. That listener
		// lets the other tiles close themselves.
		presetTileListener.onPresetClick(this);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			setBlockScrollHorizontalOnParent(false);
			// On release, a tile opened more than half its limit snaps fully open. For example,
			// with a limit of 40, an opening of 25 goes to 40 and an opening of 15 goes back to 0.
			if ((tileContainer.getTranslationY() * (-1)) > (getMaxTranslation() / 2)) {
				if (translationAnimation.isStarted()) {
					translationAnimation.cancel();
				}
				translationAnimation.setFloatValues(tileContainer.getTranslationY() * (-1), getMaxTranslation());
				translationAnimation.start();
				// Removes any pending reset that is queued on the handler, so the snapped-open
				// tile stays open.
				translationAnimation.handler.removeCallbacks(translationAnimation.resetRunnable);
			} else {
				NewPresetTileAnimation.reset(translationAnimation);
			}
		}
		gestureDetector.onTouchEvent(event);
        // Every touch is consumed, so the gesture detector receives the whole sequence.
        return true;
    }

	// Handles the translation of the preset tiles. This is called by the scroll gesture and the swipe animation.
	public void setNewTranslationY(final float distance) {
		if (!empty && tileContainer != null) {
			// Translation is stored as a negative Y value. Here it is turned into a positive
			// opening and the delta is added. For example, an opening of 20 plus 15 gives 35, and
			// 20 minus 30 clamps to 0.
			final float readjustedDistance = distance + tileContainer.getTranslationY() * (-1);
			final float resultingTranslation;
			if (readjustedDistance < 0) {
				resultingTranslation = 0;
			} else {
				resultingTranslation = Math.min(getMaxTranslation(), readjustedDistance);
			}
			// This is read before the new translation is applied, so it reflects the previous
			// position. While the tile is restricted, the limit stays below staticTranslation, so
			// this never becomes true.
			fullyOpen = tileContainer.getTranslationY() * (-1) == staticTranslation;
			tileContainer.setTranslationY(resultingTranslation * (-1));
		}
	}



	private float getMaxTranslation() {
		// The small restricted limit applies only in MIB mode. STATIC and NONE both use the full
		// limit.
		return getRestriction() == TileMovementRestriction.RESTRICTED && presetMode == RadioFacade.PresetMode.MIB ?
				restrictedTranslation : staticTranslation;
	}

	private TileMovementRestriction getRestriction() {
		// Active and empty tiles count as STATIC. Empty tiles still cannot move because
		// setNewTranslationY ignores them.
		if (active || empty) {
			return TileMovementRestriction.STATIC;
		}

		if(childLock)
			return TileMovementRestriction.RESTRICTED;
		else
			return TileMovementRestriction.NONE;
	}

	private void setMaxTranslationY(boolean activePreset) {
		if(activePreset) {
			// The full slide is 90% of the height of the matching delete button, and the
			// restricted slide is 10% of that. For example, 50 gives 45 and then 5 (4.5 rounded).
			staticTranslation = Math.round(getContext().getResources().getDimension(R.dimen.active_preset_button_delete_height) * 0.90f);
		} else {
			staticTranslation = Math.round(getContext().getResources().getDimension(R.dimen.preset_button_delete_height) * 0.90f);
		}

		restrictedTranslation = Math.round(staticTranslation * 0.10f);

	}

	public enum TileMovementRestriction {
		STATIC, RESTRICTED, NONE
	}

	@Override
	public void userModeChanged(final System_RestrictionMode.ModeEnumeration currentUserMode) {
		// Any change of mode closes the tile, so it never stays past a limit that no longer
		// applies.
		this.childLock = currentUserMode == System_RestrictionMode.ModeEnumeration.CHILD_LOCK;
		resetTranslation();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A tile shown again after it left the window, as a recycled tile is, gets the current mode.
		VehicleDataFacade.getInstance().addMibUserModeListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		VehicleDataFacade.getInstance().removeMibUserModeListener(this);
		super.onDetachedFromWindow();
	}

	@Override
	public void onTap() {
		TextHelper2.newBuilder("PresetTileView.onClick: Station tile clicked\nindex = ").append(number).append("\nstation = ").append(
				radioFacade.getPresetStation(number)).append("\nDoes the station above have frequency/freq.label?").toString();
		// Plays whatever station the facade holds for this slot.
		radioFacade.playStation(radioFacade.getPresetStation(number));
	}

	@Override
	public void onPresetClick(final PresetTileView tileView) {
		// Another tile was touched, so this one closes.
		if (tileView != this) {
			resetTranslation();
		}
	}

	@Override
	public void onScrolled(final float distance) {
		setNewTranslationY(distance);
		// Stops the parent list from intercepting, so a vertical drag does not scroll the list.
		// onTouchEvent releases this on up or cancel.
		setBlockScrollHorizontalOnParent(true);
	}

	public void resetTranslation() {
		if(tileContainer == null)
			return;
		// Animates only when the tile is not already at rest.
		if (!FloatPointNumberHelper.isEqual(tileContainer.getTranslationY(), 0)) {
			NewPresetTileAnimation.reset(translationAnimation);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// While the tile is not fully open, it takes the touches from its children, so its own
		// onTouchEvent drives dragging and tapping.
		return !fullyOpen;
	}

	public class NewPresetTileAnimation extends ValueAnimator {
		public static final int DEFAULT_VALUE = 0;
		public final int duration = RseApplication.instance.getResources().getInteger(
				R.integer.delete_button_animation_duration);
		public final Handler handler = new Handler(Looper.getMainLooper());

		public final Runnable resetRunnable = new Runnable() {

			@Override
			public void run() {
				NewPresetTileAnimation.reset(NewPresetTileAnimation.this);
			}
		};

		public NewPresetTileAnimation() {
			ValueAnimator.ofFloat(DEFAULT_VALUE, DEFAULT_VALUE);
			setDuration(duration);
			addUpdateListener(new AnimatorUpdateListener() {

				@Override
				public void onAnimationUpdate(final ValueAnimator animation) {
					// The animator gives an absolute opening, but setNewTranslationY expects a
					// delta, so the current opening is subtracted. For example, a current opening
					// of 10 and an animated value of 25 gives a delta of 15.
					setNewTranslationY((float) animation.getAnimatedValue() - tileContainer.getTranslationY() * (-1));
				}
			});
		}

        /**
         * Cancels any running animation and animates from the current opening back to 0.
         */
        public static void reset(final NewPresetTileAnimation animation) {
			if (animation.isStarted()) {
				animation.cancel();
			}
			animation.setFloatValues(animation.getTileView().tileContainer.getTranslationY() * (-1), 0);
			animation.start();
		}

		private PresetTileView getTileView() {
			return PresetTileView.this;
		}
	}

	public void setOnClickPresetTileListener(final OnClickPresetTileListener presetTileListener) {
		this.presetTileListener = presetTileListener;
	}

	public void setActive(final boolean active) {
		this.active = active;
		// Active tiles use the taller active delete button, so the slide limits are recalculated
		// from it.
		setMaxTranslationY(active);
	}

	public void setNumber(int number) {
		this.number = number;
	}

	public void setEmpty(final boolean empty) {
		this.empty = empty;
	}

	public void setBlockScrollHorizontalOnParent(boolean block) {
		if (getParent() != null) {
			// Passing true keeps the parent from intercepting this touch sequence, which also
			// skips its reset of all tiles.
			getParent().requestDisallowInterceptTouchEvent(block);
		}
	}
}
