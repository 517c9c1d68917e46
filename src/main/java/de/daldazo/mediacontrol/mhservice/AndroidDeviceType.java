/*
 * Lists three device size classes: phone, small tablet and tablet.
 */
package de.daldazo.mediacontrol.mhservice;

public enum AndroidDeviceType {

    PHONE,
    SMALL_TABLET,
    TABLET;
}
