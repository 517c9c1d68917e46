/*
 * Callback receiving a view pager's scroll state as an int.
 */
package de.daldazo.mediacontrol;

public interface OnViewPagerScrollStateChangedListener {
    public void onScrollStateChanged(int state);
}
