/*
 * Shares a map position as plain text through the system chooser. The marker type's ordinal picks
 * a label and a chooser title, and the coordinates are formatted into a URL template from a string
 * resource. RseApplication.isSharing is set to true just before the chooser starts.
 */
package de.daldazo.mediacontrol.common.helper;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.map.MapHelper;

import java.util.Locale;

public class ShareHelper {
    public static void share(Context context, LatLng target, MapHelper.MarkerType markerType) {
        String position;
        int dialogTitleId;

        // The marker type is matched by its ordinal
        switch (markerType.ordinal()) {
            case 0:
                position = (String) context.getText(R.string.EM_Post_TripCurrentDestination);
                dialogTitleId = R.string.EM_Post_Destination_Dialog_HL_Title;
                break;

            case 1:
                position = (String) context.getText(R.string.EM_Post_TripCurrentPosition);
                dialogTitleId = R.string.EM_Post_Position_Dialog_HL_Title;
                break;

            default:
                position = (String) context.getText(R.string.EM_Post_PointOfInterest);
                dialogTitleId = R.string.EM_Post_Location_Dialog_HL_Title;
                break;
        }

        String dialogTitle = (String) context.getText(dialogTitleId);
        final String url = context.getText(R.string.EM_POST_URL).toString();

        // Locale.US keeps a dot as the decimal separator, so latitude 52.52 is written "52.52"
        // whatever the device locale. The template receives latitude first, then longitude.
        String formattedUrl = String.format(Locale.US, url, target.latitude, target.longitude);

        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, position + "\n" + formattedUrl);

        RseApplication.isSharing = true;
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an Activity.
        context.startActivity(Intent.createChooser(sharingIntent, dialogTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
