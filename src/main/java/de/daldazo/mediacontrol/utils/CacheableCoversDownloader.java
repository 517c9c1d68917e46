/*
 * Loads a cover image into an ImageView through the shared static Picasso instance. That instance
 * must be assigned before the first non-empty URI arrives.
 */
package de.daldazo.mediacontrol.utils;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class CacheableCoversDownloader {

	public static Picasso picasso;

	public static void loadCover(String coverUri, ImageView imageView, int placeHolderResId) {
		if (coverUri == null || "".equals(coverUri)) {
			if (placeHolderResId != 0) {
				imageView.setImageResource(placeHolderResId);
			}
			imageView.setTag(null);
		} else {
			// Loading is skipped when the view's tag already equals the URI; the empty branch
			// clears the tag so that any later URI loads.
			if (coverUri.equals((String) imageView.getTag())) return;
			RequestCreator creator = picasso.load(coverUri);
			if (placeHolderResId != 0) {
				creator.placeholder(placeHolderResId);
			}
			// A width of 0 keeps the aspect ratio while the height is scaled to 256 pixels.
			creator.resize(0, 256);
			creator.into(imageView, null);
		}
	}

}
