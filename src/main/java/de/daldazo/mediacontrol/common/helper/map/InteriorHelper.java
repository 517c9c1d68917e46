/*
 * Maps a vehicle type string to an interior drawable resource id. It returns 0 when the vehicle
 * has no type or when no matching drawable exists. The first two characters choose the vendor's
 * name pattern, and the characters at indices 3, 5 and 7 form its number. If that drawable is
 * missing, a fixed number for the vendor is tried instead.
 */
package de.daldazo.mediacontrol.common.helper.map;

import android.content.Context;

import de.daldazo.mediacontrol.common.helper.FIDHelper;
import de.tellero.sai.Car_vehicleInformation;

import java.util.Locale;

public final class InteriorHelper {

    public static int getInteriorDrawableId(Context context, Car_vehicleInformation vehicleInformation) {
        if (!vehicleInformation.hasType()) return 0;

        String interiorId = vehicleInformation.getType();
        final FIDHelper.Vendor vendor;
        // Codes 02 and 06 both give VW and 03 gives Skoda. Any other prefix throws
        // IllegalArgumentException, and a type shorter than two characters throws
        // StringIndexOutOfBoundsException.
        switch (interiorId.substring(0, 2)) {
            case "02":
                vendor = FIDHelper.Vendor.VW;
                break;
            case "03":
                vendor = FIDHelper.Vendor.SKODA;
                break;
            case "06":
                vendor = FIDHelper.Vendor.VW;
                break;
            default:
                throw new IllegalArgumentException("unknown vendor ID " + interiorId.substring(0, 2));
        }

        String drawable;
        switch (vendor) {
            case VW:
                drawable = "interior_default_vw%d";
                break;
            case SKODA:
                drawable = "interior_default_sk%d";
                break;
            default:
                throw new IllegalArgumentException("Unknow vendor: " + vendor);
        }

        // For the type "02-3-1-5", the digits 3, 1 and 5 give 315 and the name
        // interior_default_vw315. A type shorter than 8 characters, or a non-digit at one of these
        // indices, throws.
        int drawableId = Integer.parseInt(interiorId.substring(3, 4)
                + interiorId.substring(5, 6)
                + interiorId.substring(7, 8));
        String resourceName = String.format(Locale.US, drawable, drawableId);
        int resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        // getIdentifier returns 0 when no drawable has that name. The fallback then tries number
        // 481 for VW or 482 for Skoda, and 0 is still returned if that drawable is missing too.
        if (resId == 0) {
            // fall back to the vendor's default interior
            drawableId = 1;

            switch (vendor) {
                case VW:
                    drawableId += 480;
                    break;
                case SKODA:
                    drawableId += 481;
                    break;
                default:
                    throw new IllegalArgumentException("Unknow vendor: " + vendor);
            }

            resourceName = String.format(Locale.US, drawable, drawableId);
            resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
        }
        return resId;
    }
}
