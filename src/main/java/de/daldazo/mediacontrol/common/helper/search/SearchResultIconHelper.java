package de.daldazo.mediacontrol.common.helper.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.google.android.gms.maps.model.BitmapDescriptor;

import de.daldazo.mediacontrol.common.helper.SafeBitmapDescriptorFactoryWrapper;

import java.util.Arrays;

/**
 * Helper class that provides lettered map pin icons like "pin_p" and "pin_p_active"
 */
public final class SearchResultIconHelper {
    //stores pin drawables
    public static final SparseArray<Drawable> drawableCache = new SparseArray<Drawable>();

    //caches pin markers by resource id
    public static final SparseArray<BitmapDescriptor> markerCache = new SparseArray<BitmapDescriptor>();

    //maps an index to a letter and is used to check if a character is a valid pin letter
    public static final char[] letters = {
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't'
    };

    static {
        // binarySearch() requires a sorted array
        Arrays.sort(letters);
    }

    /**
     * Method returns a BitmapDescriptor of existing map pin
     *
     * @param context       Context that is used to access resources
     * @param indexOfLetter index of the letter shown on the pin
     * @param isActive      selects the active variant of the pin
     * @return a BitmapDescriptor of existing map pin (e.g. pin_a), or null if the index has no letter
     */
    public static BitmapDescriptor getPinIcon(Context context, int indexOfLetter, boolean isActive) {
        // A space is never in letters, so an index below 0 or at least letters.length makes the
        // binary search miss and the method return null.
        char character = ' ';

        // convert index of letter to char
        if (indexOfLetter > -1 && indexOfLetter < letters.length) {
            character = letters[indexOfLetter];
        }
        // Binary search is valid only because the static block sorted letters; the array is
        // already in ascending order, so sorting leaves index positions unchanged.
        if ((Arrays.binarySearch(letters, character) > -1)) {
            // Example: index 15 maps to 'p', giving "pin_p", or "pin_p_active" when isActive is
            // true.
            String resName = "pin_" + character + (isActive ? "_active" : "");
            int resId = context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            BitmapDescriptor icon;
            // Keyed by resource id, so the active and inactive pins are cached separately and each
            // descriptor is created once.
            if (markerCache.indexOfKey(resId) > -1) {
                icon = markerCache.get(resId);
            } else {
                icon = SafeBitmapDescriptorFactoryWrapper.fromResource(resId);
                markerCache.put(resId, icon);
            }
            return icon;
        }
        return null;
    }

}
