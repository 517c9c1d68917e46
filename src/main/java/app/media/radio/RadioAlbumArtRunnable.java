/*
 * Shows a received bitmap in the radio player's DAB picture. It clears the background image and
 * then asks the fragment to refresh the picture.
 */
package app.media.radio;

import android.graphics.Bitmap;

import de.daldazo.mediacontrol.media.RadioPlayerFragment;

public final class RadioAlbumArtRunnable implements Runnable {
    public final RadioPlayerFragment fragment;
    public final Bitmap bitmap;

    public RadioAlbumArtRunnable(RadioPlayerFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // If the picture view does not exist, the bitmap is dropped and nothing is changed.
        if (fragment.dabPicture != null) {
            fragment.dabPicture.setImageBitmap(bitmap);
            fragment.dabPictureBackground.setImageBitmap(null);
            fragment.refreshDabPicture();
        }
    }
}
