/*
 * Builds an Address that copies the locale, the named address fields, all address lines and, where
 * set, the coordinates of another Address. A second constructor makes an empty one for a locale.
 */
package de.daldazo.mediacontrol.common.destinations.favorites;

import android.location.Address;

import java.util.Locale;

/**
 * An {@link Address} that can be created as a copy of another address.
 */
public class CustomAddress extends Address {

  public CustomAddress(final Address address) {
    super(address.getLocale());

    this.setAdminArea(address.getAdminArea());
    this.setCountryCode(address.getCountryCode());
    this.setCountryName(address.getCountryName());
    this.setFeatureName(address.getFeatureName());
    this.setLocality(address.getLocality());
    this.setSubLocality(address.getSubLocality());
    this.setPostalCode(address.getPostalCode());
    this.setPremises(address.getPremises());
    this.setThoroughfare(address.getThoroughfare());
    this.setSubThoroughfare(address.getSubThoroughfare());

    int i = 0;

    // Copies lines from index 0 up to the first null index. A gap ends the copy, so lines after it
    // are dropped.
    while (address.getAddressLine(i) != null) {
      this.setAddressLine(i, address.getAddressLine(i));
      i++;
    }

    // Coordinates are copied only when set, so hasLatitude and hasLongitude on the copy match the
    // source.
    if (address.hasLatitude()) {
      this.setLatitude(address.getLatitude());
    }

    if (address.hasLongitude()) {
      this.setLongitude(address.getLongitude());
    }
  }

  public CustomAddress(final Locale locale) {
    super(locale);
  }

}
