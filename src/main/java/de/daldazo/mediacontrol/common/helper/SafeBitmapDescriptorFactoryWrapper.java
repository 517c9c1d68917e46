/*
 * Creates a map BitmapDescriptor from a resource id. It returns null instead of throwing when
 * BitmapDescriptorFactory.fromResource raises any exception, so callers must handle a null
 * descriptor.
 */
package de.daldazo.mediacontrol.common.helper;

import android.util.AndroidRuntimeException;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class SafeBitmapDescriptorFactoryWrapper {

    public static BitmapDescriptor fromResource(int resourceId) {

        BitmapDescriptor result = null;

        try {
            result = BitmapDescriptorFactory.fromResource(resourceId);

        } catch (AndroidRuntimeException ignored) {
        } catch (Exception e) {
        }

        return result;

    }

}
