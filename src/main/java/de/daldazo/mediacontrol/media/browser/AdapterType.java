/*
 * Kinds of browser list adapter, with NONE when none applies.
 */
package de.daldazo.mediacontrol.media.browser;

public enum AdapterType {

  NONE,
  RADIO_BROWSER,
  RADIO_STATION,
  WEBRADIO,
  MEDIA_BROWSER,
  MEDIA_BROWSER_ENTRY,
  WLAN;
}
