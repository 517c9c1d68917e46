/*
 * Shows the bundled license text in a dialog. The layout is inflated without a parent, and its
 * close button gets a LicensesDismissListener. On the first onResume that finds a view, the
 * licenses.txt asset is read and put into the licences_text TextView. The textLoaded flag keeps
 * later resumes from reading the asset again.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.listener.LicensesDismissListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.RseDialogFragment;
import de.daldazo.mediacontrol.utils.AnalyticsUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class LicensesDialogFragment extends RseDialogFragment {
	public static final String TAG = LicensesDialogFragment.class.getSimpleName();
	/**
	 * Set once text has been handed to the TextView. It is set even when reading failed and null
	 * was passed, so no retry follows.
	 */
	public boolean textLoaded = false;

	@Override
	@SuppressLint("InflateParams")
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_dialog_licenses, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.findViewById(R.id.TUTORIAL_Default_BTN_Close).setOnClickListener(new LicensesDismissListener(this));
	}

	@Override
	public void onResume() {

		new AnalyticsUtils();

		// Load the licence text only once per fragment instance
		if(!textLoaded && (getView()) != null){
			TextView textView = (TextView) getView().findViewById(R.id.licences_text);
			if(textView!=null){
				textView.setText(getStringFromAssets(getActivity()));
				textLoaded = true;
			}
		}

		super.onResume();
	}


	/**
	 * Reads the whole asset into memory and decodes it as UTF-8. Each read returns up to 2048
	 * bytes, only the returned count is copied, and -1 ends the loop. Any IOException, including
	 * on close, gives null.
	 */
	private String getStringFromAssets(Context context){
		String str = null;
		try ( InputStream in = context.getResources().getAssets().open("licenses.txt") ){
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] buffer = new byte[2048];
			int length;
			while ((length = in.read(buffer)) != -1) {
				result.write(buffer, 0, length);
			}
			str = result.toString("UTF-8");
		}
		catch (IOException e) {
			// any read or close failure yields no text
			str = null;
		}

		return str;
	}

}
