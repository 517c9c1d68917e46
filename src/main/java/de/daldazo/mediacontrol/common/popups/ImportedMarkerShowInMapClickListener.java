/*
 * Handles the show-in-map button of the imported-marker popup. It turns off map follow mode, moves
 * the camera to the marker's address at zoom 13 and shows that address as a long-press result. It
 * then clears the stored marker and closes the popup.
 */
package de.daldazo.mediacontrol.common.popups;

import android.location.Address;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.activity.RseActivity;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;
import de.daldazo.mediacontrol.common.importedmarker.ImportedMarker;

import java.util.ArrayList;

public class ImportedMarkerShowInMapClickListener implements View.OnClickListener {
    public final RseActivity activity;
    public final PopupWindowHelper helper;
    public final ImportedMarker importedMarker;
    public final PopupWindow popupWindow;

    public ImportedMarkerShowInMapClickListener(PopupWindowHelper helper, RseActivity rseActivity, ImportedMarker importedMarker, PopupWindow popupWindow) {
        this.helper = helper;
        this.activity = rseActivity;
        this.importedMarker = importedMarker;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        MapHelperInt mapHelper = this.activity.getMapHelper();
        mapHelper.setFollowMode(MapHelper.MapFollowMode.NONE);
        // showLongPressAddresses takes a list, so the single address is wrapped in a list with one
        // element.
        ArrayList<Address> addressesToShow = new ArrayList<>();
        addressesToShow.add(this.importedMarker.address);
        mapHelper.moveCameraWithZoom(new LatLng(this.importedMarker.address.getLatitude(), this.importedMarker.address.getLongitude()), 13.0f);
        mapHelper.showLongPressAddresses(addressesToShow);
        // The marker is cleared only after its address has been read for the camera move and the
        // list above.
        RseApplication.clearImportedMarker();
        PopupWindowHelper.dismissPopup(this.helper, this.popupWindow);
    }
}
