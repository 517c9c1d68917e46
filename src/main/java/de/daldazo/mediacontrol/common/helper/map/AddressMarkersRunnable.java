package de.daldazo.mediacontrol.common.helper.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Address;
import android.net.Uri;
import android.util.AndroidRuntimeException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.BitmapHelper;
import de.daldazo.mediacontrol.common.helper.SafeBitmapDescriptorFactoryWrapper;
import de.daldazo.mediacontrol.common.helper.UIHelper;

import java.util.Collection;

/**
 * Places one marker per address, with an icon chosen by itemType, then moves the camera to fit
 * them.
 */
public class AddressMarkersRunnable implements Runnable {

    public final AddressMarkerHelper helper;
    public final Collection addresses;
    public final GoogleMap map;
    public final MapHelper.ItemType itemType;
    public final Uri uri;
    public final MapObserver observer;
    public int addedCount;

    public AddressMarkersRunnable(AddressMarkerHelper addressMarkerHelper, Collection addresses, GoogleMap map, MapHelper.ItemType itemType, Uri uri, MapObserver observer) {
        this.helper = addressMarkerHelper;
        this.addresses = addresses;
        this.map = map;
        this.itemType = itemType;
        this.uri = uri;
        this.observer = observer;
    }

    @Override
    public void run() {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        for (Address address : (Collection<Address>) addresses) {
            // Addresses without both coordinates get no marker and add nothing to the bounds.
            if (!address.hasLatitude() || !address.hasLongitude()) {
                continue;
            }

            Marker selfMarker = map.addMarker(AddressMarkerHelper.markerOptions);

            // Keeps the marker hidden while its position and icon change.
            if (selfMarker.isVisible()) {
                selfMarker.setVisible(false);
            }

            selfMarker.setPosition(new LatLng(address.getLatitude(), address.getLongitude()));

            selfMarker.setTitle(address.getFeatureName());

            // Registered before the icon is chosen, so the lookup works even if icon creation
            // fails.
            helper.mapHelper.addressByMarker.put(selfMarker, address);

            BitmapDescriptor pinRes = null;
            // With a null itemType the marker keeps the default pin from the shared options.
            if (itemType != null) {
                switch (itemType) {
                    case RECENT:
                        pinRes = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.marker_lastdestination);
                        break;
                    case FAVORITE:
                        pinRes = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.marker_favorite);
                        break;
                    case CALENDAR_PAST:
                        pinRes = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.marker_calendar_past);
                        break;
                    case CALENDAR_FUTURE:
                        pinRes = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.marker_calendar_future);
                        break;
                    case CONTACT: {
                        if (uri == null) {
                            pinRes = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.marker_contact_placeholder);
                        } else {

                            // Loaded once and kept in a static field for all later contact
                            // markers.
                            if (AddressMarkerHelper.plateDrawable == null) {
                                AddressMarkerHelper.plateDrawable = UIHelper.getDrawable(helper.context.getResources(), R.drawable.map_plate);
                            }

                            Rect padding = new Rect();
                            AddressMarkerHelper.plateDrawable.getPadding(padding);

                            Drawable result = null;
                            Drawable imageDrawable = null;
                            try {
                                // The photo is sized to the plate's inner area: a 100×120 plate
                                // with 10 px padding on every side gives 80×100.
                                Bitmap image = BitmapHelper.loadBitmap(
                                        helper.context,
                                        uri,
                                        AddressMarkerHelper.plateDrawable.getIntrinsicWidth() - padding.left - padding.right,
                                        AddressMarkerHelper.plateDrawable.getIntrinsicHeight() - padding.top - padding.bottom);
                                imageDrawable = new BitmapDrawable(helper.context.getResources(), image);
                            } catch (Exception e) {
                                // contact picture could not be loaded, the placeholder is used instead
                            }

                            // If the photo failed to load, result stays null and the placeholder
                            // is used.
                            if (imageDrawable != null) {
                                // Plate underneath, photo inset by the plate's padding.
                                result = new LayerDrawable(new Drawable[]{AddressMarkerHelper.plateDrawable, imageDrawable});
                                ((LayerDrawable) result).setLayerInset(1, padding.left, padding.top,
                                        padding.right, padding.bottom);
                            }

                            if (result != null) {
                                Bitmap bitmap;
                                if (result instanceof BitmapDrawable) {
                                    bitmap = ((BitmapDrawable) result).getBitmap();
                                } else {
                                    // Renders the layered drawable into a new bitmap at the
                                    // plate's intrinsic size.
                                    bitmap = Bitmap.createBitmap(result.getIntrinsicWidth(), result.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(bitmap);
                                    result.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                    result.draw(canvas);
                                }

                                try {
                                    // If this throws, pinRes stays null and the marker keeps the
                                    // default pin.
                                    pinRes = BitmapDescriptorFactory.fromBitmap(bitmap);
                                } catch (AndroidRuntimeException e) {
                                } catch (Exception e) {
                                }
                            } else {
                                pinRes = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.marker_contact_placeholder);
                            }
                        }
                        break;
                    }
                    case CURRENT:
                        pinRes = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.pin_0_active);
                        // Reported as a click before the marker is visible and before it is stored
                        // in markers.
                        observer.onMarkerClick(selfMarker);
                        break;
                    default:
                        pinRes = SafeBitmapDescriptorFactoryWrapper.fromResource(R.drawable.pin_0);
                        break;
                }
            }

            if (pinRes != null) {
                selfMarker.setIcon(pinRes);
            }

            selfMarker.setVisible(true);

            helper.markers.add(selfMarker);

            boundsBuilder.include(selfMarker.getPosition());

            this.addedCount++;
        }

        // don't zoom when dropping marker
        if (addedCount > 0 && itemType != MapHelper.ItemType.LONGPRESS_CUSTOM) {
            // Bounds hold only markers placed by this run; build() throws when no point was
            // included, hence the count check.
            helper.mapHelper.animateToBounds(boundsBuilder.build());
        }

    }
}
