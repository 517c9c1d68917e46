/*
 * Turns a tuner seek bar's progress into a frequency for one fixed band and tunes the vehicle
 * radio when the user lets go of the thumb. Every progress change, including ones made in code, is
 * passed to frequencyListener as a frequency. Only onStopTrackingTouch sends a tune command, and
 * only for a positive frequency, a non-null band and a connected vehicle client.
 */
package de.daldazo.mediacontrol.media;

import android.widget.SeekBar;

import de.daldazo.mediacontrol.common.vehicledata.RadioFacade;
import de.tellero.sai.Radio_Station;
import de.tellero.sai.client.SAIClient;

/**
 * SeekBar listener for the radio tuner frequency.
 *
 */
public class RadioTunerSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

	public final RadioFacade radioFacade;
	public final Radio_Station.Band_TypeEnumeration band;
	public final SeekBarFrequencyChangeListener frequencyListener;

	public RadioTunerSeekBarChangeListener(RadioFacade radioFacade, Radio_Station.Band_TypeEnumeration band, SeekBarFrequencyChangeListener frequencyListener) {
		this.radioFacade = radioFacade;
		this.band = band;
		this.frequencyListener = frequencyListener;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		frequencyListener.onFrequencyChanged(progressToFrequency(progress));
	}

	// converts a seek bar progress value into a tuner frequency for the current band
	public final int progressToFrequency(int progress) {
		// Zero is returned for a null band and for bands without a case here, such as U_S_L.
		int frequency = 0;
		if (band != null) {
			switch (band) {
				case A_M:
					// Steps of 9000 from 531000; progress 10 gives 531000 + 90000 = 621000.
					frequency = 531000 + (progress * 9000);
					break;

				case F_M:
					// Steps of 100000 from 87500000; progress 5 gives 88000000, and progress above
					// 20599 overflows int.
					frequency = 87500000 + (progress * 100000);
					break;

				case D_A_B:
					// Progress is passed through as is, so progress 0 gives 0 and is never tuned.
					frequency = progress;
					break;

				case S_D_A_R_S:
					// A negative value that onStopTrackingTouch turns away, so this band is
					// reported to the listener but not tuned.
					frequency = -2;
					break;

				default:
					// not supported
			}
		}
		return frequency;
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		int frequency = progressToFrequency(seekBar.getProgress());
		// Zero and negative results cover null, unhandled and S_D_A_R_S bands, so none of them
		// reach tuneFrequency.
		if (frequency > 0) {
			if (radioFacade.vehicleDataFacade.isConnected() && band != null) {
				SAIClient.Radio_TuneFrequencyBandEnumeration tuneBand;
				switch (band) {
					case A_M:
						tuneBand = SAIClient.Radio_TuneFrequencyBandEnumeration.A_M;
						break;

					case F_M:
						tuneBand = SAIClient.Radio_TuneFrequencyBandEnumeration.F_M;
						break;

					case D_A_B:
						tuneBand = SAIClient.Radio_TuneFrequencyBandEnumeration.D_A_B;
						break;

					case S_D_A_R_S:
						tuneBand = SAIClient.Radio_TuneFrequencyBandEnumeration.S_D_A_R_S;
						break;

					case U_S_L:
						tuneBand = SAIClient.Radio_TuneFrequencyBandEnumeration.U_S_L;
						break;

					default:
						// unsupported band
						return;
				}
				radioFacade.vehicleDataFacade.vehicleClient.tuneFrequency(frequency, tuneBand);
			}
		}
	}
	
	public interface SeekBarFrequencyChangeListener {
		void onFrequencyChanged(int frequency);
	}
}
