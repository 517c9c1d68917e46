/*
 * Shows a state by setting the level of its drawable, starting at level 1; once level 3 is set
 * elsewhere, all three show methods keep it.
 */
package de.daldazo.mediacontrol.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class LocalModeImageView extends AppCompatImageView {


    public LocalModeImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Needs a drawable from the XML attributes, since getDrawable() is used without a check.
        getDrawable().setLevel(1);
    }


    public void showStateTwo() {
        if (getDrawable().getLevel() != 3) {
            getDrawable().setLevel(2);
        }
    }

    public void showStateFour() {
        if (getDrawable().getLevel() != 3) {
            getDrawable().setLevel(4);
        }
    }

    public void showStateOne() {

        if (getDrawable().getLevel() != 3) {
            getDrawable().setLevel(1);
        }
    }
}
