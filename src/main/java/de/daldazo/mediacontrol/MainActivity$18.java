package de.daldazo.mediacontrol;

import android.view.View;

public class MainActivity$18 implements View.OnClickListener {

    public MainActivity$18(final MainActivity context) {
    }

    @Override
    public void onClick(final View v) {
    }
}
