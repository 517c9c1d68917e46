/*
 * Declares an empty class with no fields or methods.
 */
package de.daldazo.mediacontrol.media;

public class RadioStationHelper {


}
