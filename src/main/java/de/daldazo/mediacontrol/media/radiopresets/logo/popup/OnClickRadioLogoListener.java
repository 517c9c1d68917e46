/*
 * Callback for a logo picker: it receives the chosen logo URI, or a cancellation.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.popup;

import android.net.Uri;

public interface OnClickRadioLogoListener {

    void onLogoSelected(Uri uri);

    void onCancel();
}
