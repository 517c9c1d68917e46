/*
 * Fragment that shows the settings popup. onCreateView inflates settings_layout and, when a
 * SettingsBuilder is set, inflates every row in the builder's ascending order with a divider
 * between neighbours. dismissPopup notifies the listener and removes the fragment. Outside code
 * sets builder, listener and popupShown, and SettingsBuilder.addRow reads popupShown to redraw a
 * popup that is currently shown.
 */
package de.daldazo.mediacontrol.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.daldazo.mediacontrol.R;

import java.util.Map;

public class SettingsFragment extends Fragment {

    // we need this to be volatile because this variable might get accessed in different threads
    public volatile boolean popupShown = false;
    public SettingsBuilder builder = null;
    public SettingsFragmentListener listener = null;

    public void dismissPopup(boolean animate) {
        // The guard makes repeated calls a no-op, so the listener hears about each dismissal only
        // once for each time popupShown was set.
        if (popupShown) {
            if (listener != null)
                listener.onDismissed();

            popupShown = false;
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (animate) {
                ft.setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out);
            }
            ft.remove(this);
            // commitAllowingStateLoss still commits after the activity state has been saved.
            // executePendingTransactions then applies the removal at once, so addRow can show a
            // new popup straight after.
            ft.commitAllowingStateLoss();
            getFragmentManager().executePendingTransactions();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        View view = inflater.inflate(R.layout.settings_layout, container,  false);

        if (builder != null) {

            View popupView = inflater.inflate(R.layout.settings_popup_layout, null);
            LinearLayout rowContainer = popupView.findViewById(R.id.settings_container);

            // add every row in order, separated by a divider
            boolean first = true;
            for (Map.Entry<SettingsRowType, SettingsRow> entry : builder.rows.entrySet()) {
                if (!first) {
                    ImageView divider = new ImageView(inflater.getContext());
                    divider.setImageResource(R.drawable.listitem_divider_settings);
                    rowContainer.addView(divider);
                }
                // Each inflate call builds a fresh view and replaces the one the row had stored.
                rowContainer.addView(entry.getValue().inflate(inflater));
                first = false;
            }

            ((LinearLayout)view.findViewById(R.id.settings_container)).addView(popupView);


        }

        return view;
    }

    public interface SettingsFragmentListener {
        void onShown();
        void onDismissed();
    }

}
