package destinations.listeners;

import android.location.Address;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import de.daldazo.mediacontrol.common.helper.map.MapHelper;
import de.daldazo.mediacontrol.common.helper.map.MapHelperInt;

/**
 * Click listener centering the map on an address.
 */
public final class MapAddressClickListener implements View.OnClickListener {

    /**
     * Map Helper.
     */
    public final MapHelperInt mapHelper;

    /**
     * Address.
     */
    public final Address address;

    /**
     * Instantiates a new map address click listener.
     *
     * @param mapHelper the map helper
     * @param address   the address
     */
    public MapAddressClickListener(@NonNull final MapHelperInt mapHelper, @NonNull final Address address) {
        this.mapHelper = mapHelper;
        this.address = address;
    }

    @Override
    public void onClick(@NonNull final View view) {

        // Orientation and follow modes are turned off before centering, so after every click both
        // are NONE and the centering is the last camera change.
        mapHelper.setOrientationMode(MapHelper.MapOrientationMode.NONE);
        mapHelper.setFollowMode(MapHelper.MapFollowMode.NONE);
        // Address.getLatitude and getLongitude throw IllegalStateException when the address has no
        // coordinates.
        mapHelper.centerOn(new LatLng(address.getLatitude(), address.getLongitude()));
    }

}
