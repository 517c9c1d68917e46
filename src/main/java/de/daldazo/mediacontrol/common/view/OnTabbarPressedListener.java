/*
 * Callbacks for the three tabbar buttons, one per button click.
 */
package de.daldazo.mediacontrol.common.view;

public interface OnTabbarPressedListener {
	public void onRadioPressed();

	public void onMediaPressed();

	public void onWlanPressed();
}
