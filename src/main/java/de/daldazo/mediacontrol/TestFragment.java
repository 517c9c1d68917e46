package de.daldazo.mediacontrol;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * Placeholder page of the phone pager for a position or media state that has no page of its own;
 * it shows only the text it was created with.
 */
public class TestFragment extends Fragment {

    public static final String ARG_TEXT = "TEXT";

    public static TestFragment newInstance(String text) {
        TestFragment fragment = new TestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setText(getArguments() != null ? getArguments().getString(ARG_TEXT) : "");
        return textView;
    }
}
