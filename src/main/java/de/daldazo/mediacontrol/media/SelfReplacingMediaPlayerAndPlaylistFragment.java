/*
 * Fills the inherited upper and lower slots with a new MediaPlayerWrapperFragment and a new
 * PlaylistFragment on every onStart, in two separate commits with no back stack entry.
 * onCreateView only hands off to the superclass.
 */
package de.daldazo.mediacontrol.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import de.daldazo.mediacontrol.R;

public class SelfReplacingMediaPlayerAndPlaylistFragment extends MediaPlayerAndPlaylistFragment {


    @Override
    public void onStart() {
        super.onStart();
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transation = manager.beginTransaction();
        // Because this runs in onStart, each restart swaps in fresh children and drops the state
        // of the previous ones.
        transation.replace(R.id.upperfragment, new MediaPlayerWrapperFragment());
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
