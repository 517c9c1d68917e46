/*
 * Base dialog fragment that covers the screen: onCreateDialog builds a title-less, screen-sized
 * dialog that ignores outside touches, and onCreateView requests no frame. onViewCreated registers
 * its overlay view with the host's PopupWindowHelper, and onDestroy removes it, so the host must
 * be an RseMagicBaseActivity, as cast in onAttach. readAssetText reads an asset file into a
 * string.
 */
package de.daldazo.mediacontrol;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.common.popups.PopupWindowHelper;

import java.io.BufferedInputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;

public class RseDialogFragment extends DialogFragment
{
    public static final String TAG = RseDialogFragment.class.getSimpleName();
    // constructor
    public RseDialogFragment()
    {
        super();
    }

    public RseMagicBaseActivity magicActivity;



    /**
     * Reads the whole asset with IOUtils.toString using the platform default charset; the stream
     * is closed even if reading fails, and any IOException from open or read propagates.
     */
    public final String readAssetText(String filename) throws IOException {
        BufferedInputStream buffReader = new BufferedInputStream(RseApplication.appContext.getAssets().open(filename));
        try {
            String fileContent = IOUtils.toString(buffReader);
            return fileContent;
        } finally {
            buffReader.close();
        }
    }

    @Override
    public void onDestroy() {

        // Depends on magicActivity having been set in onAttach.
        magicActivity.popupHelper.overlayViews.remove(overlayView);

        super.onDestroy();
    }

    public View overlayView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // A layout may provide a dedicated overlay root; without one the whole view is used as the
        // overlay.
        overlayView = view.findViewById(R.id.popover_fragment_dialog_root_overlay);

        if (overlayView == null)
        {
            overlayView = view;
        }
        PopupWindowHelper popupHelper = magicActivity.popupHelper;
        // The contains check keeps the same view from being registered twice if onViewCreated runs
        // again.
        if (overlayView != null && !popupHelper.overlayViews.contains(overlayView))
        {
            popupHelper.overlayViews.add(overlayView);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        magicActivity = (RseMagicBaseActivity) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Point screenSize = UIHelper.getScreenSize(getActivity());
        final RelativeLayout layout = new RelativeLayout(getActivity());
        // The root layout and the dialog window both take the full screen size from UIHelper.
        layout.setLayoutParams(new ViewGroup.LayoutParams(screenSize.x, screenSize.y));

        Dialog dialog = new Dialog(getActivity(), R.style.RseDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(screenSize.x, screenSize.y);

        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //@formatter:off
		setStyle(
			STYLE_NO_FRAME,
			0
		);
		//@formatter:on

        View result = super.onCreateView(inflater, container, savedInstanceState);

        return result;
    }


}
