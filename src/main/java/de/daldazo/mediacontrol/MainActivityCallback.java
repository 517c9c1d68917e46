/*
 * Marker interface without methods; MainActivity implements it.
 */
package de.daldazo.mediacontrol;

public interface MainActivityCallback {
}
