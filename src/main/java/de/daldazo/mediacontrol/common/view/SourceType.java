/*
 * Sources a tabbar can select; NONE and PLAYLIST have no tabbar button.
 */
package de.daldazo.mediacontrol.common.view;

public enum SourceType {
	NONE,
	MEDIA,
	WLAN,
	RADIO,
	PLAYLIST
}
