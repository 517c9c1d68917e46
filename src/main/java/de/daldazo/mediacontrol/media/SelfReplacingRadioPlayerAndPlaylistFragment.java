/*
 * On every onStart, puts a new RadioPlayerWrapperFragment in the inherited upper slot and a new
 * PlaylistFragment in the lower one. It commits each in its own transaction, without back stack
 * entries. onCreateView just calls the superclass.
 */
package de.daldazo.mediacontrol.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.daldazo.mediacontrol.R;

public class SelfReplacingRadioPlayerAndPlaylistFragment extends MediaPlayerAndPlaylistFragment {


    @Override
    public void onStart() {
        super.onStart();
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transation = manager.beginTransaction();
        // Runs on each onStart, so a restarted fragment gets new child instances rather than
        // keeping the old ones.
        transation.replace(R.id.upperfragment, new RadioPlayerWrapperFragment());
        transation.commit();
        transation = manager.beginTransaction();
        transation.replace(R.id.lowerfragment, new PlaylistFragment());
        transation.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView( inflater, container,  savedInstanceState);
    }
}
