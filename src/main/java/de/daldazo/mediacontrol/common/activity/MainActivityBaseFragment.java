/*
 * Fragment base that keeps a reference to its host activity, cast to RseActivity on attach;
 * attaching it to any other activity type throws ClassCastException.
 */
package de.daldazo.mediacontrol.common.activity;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class MainActivityBaseFragment extends Fragment {

    public RseActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (RseActivity) activity;
    }
}
