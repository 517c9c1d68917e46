/*
 * Values a media state can hold; settings start at UNKNOWN until a real state is set.
 */
package de.daldazo.mediacontrol.common.vehicledata;

public enum MediaState {
  RADIO,
  MEDIA,
  UNKNOWN,
  A2LS
}
