package de.daldazo.mediacontrol.media.radiopresets.logo;

/**
 * A listener which is informed when the CountryCodeUpdater has determined a new country code.
 */
public interface CountryCodeUpdateListener {
	/**
	 * A callback method which shall be called after a new country code was determined by the CountryCodeUpdater
	 */
	void onCountryCodeUpdated();
}
