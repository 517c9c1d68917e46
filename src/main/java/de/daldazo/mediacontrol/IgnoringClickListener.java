/*
 * A click listener that does nothing. The activity given to its constructor is not kept.
 */
package de.daldazo.mediacontrol;

import android.view.View;

public class IgnoringClickListener implements View.OnClickListener {

    public IgnoringClickListener(final MainActivity context) {
    }

    @Override
    public void onClick(final View v) {
    }
}
