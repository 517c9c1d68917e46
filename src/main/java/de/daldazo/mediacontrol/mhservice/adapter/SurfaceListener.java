/*
 * Declares no methods, so MediaPlayerAdapter gains nothing by implementing it.
 */
package de.daldazo.mediacontrol.mhservice.adapter;

public interface SurfaceListener {
}
