/*
 * Contract for an object that holds an auto-scroll flag and tells registered listeners about
 * changes to it, through a setter, a query, and add and remove methods for listeners.
 */
package de.daldazo.mediacontrol.common.activity;

public interface IAutoScrollInfoHolder {

    void setAutoScrollEnabled(final boolean autoScrollEnabled);

    boolean isAutoScrollActive();

    void addOnAutoScrollChangedListener(final OnAutoScrollChangedListener listener);
    void removeOnAutoScrollChangedListener(final OnAutoScrollChangedListener listener);

    interface OnAutoScrollChangedListener {
        void onAutoScrollChanged(final boolean newValue);
    }

}
