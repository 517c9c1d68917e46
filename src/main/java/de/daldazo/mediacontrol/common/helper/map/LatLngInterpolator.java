/*
 * Computes the point a given fraction of the way between two coordinates, in two ways. Linear
 * blends latitude and longitude directly, taking the shorter way across the 180° meridian.
 * Spherical moves along the great circle that joins the two points. In both, fraction 0 gives the
 * start point and 1 gives the end point.
 */
package de.daldazo.mediacontrol.common.helper.map;

import com.google.android.gms.maps.model.LatLng;

import static java.lang.Math.asin;
import static java.lang.Math.atan2;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;
import static java.lang.Math.toDegrees;
import static java.lang.Math.toRadians;

public interface LatLngInterpolator {

    LatLng interpolate(float fraction, LatLng a, LatLng b);

    class Linear implements LatLngInterpolator {

        @Override
        public final LatLng interpolate(float fraction, LatLng a, LatLng b) {
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;

            double lngDelta = b.longitude - a.longitude;

            // A gap of more than 180° is shifted by 360° the other way. From 170 to -170, the
            // delta -340 becomes 20, so halfway gives 180 rather than 0; LatLng wraps longitudes
            // that fall outside -180..180.
            if (Math.abs(lngDelta) > 180) {
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }

    class Spherical implements LatLngInterpolator {

        @Override
        public final LatLng interpolate(float fraction, LatLng from, LatLng to) {
            double fromLat = toRadians(from.latitude);
            double fromLng = toRadians(from.longitude);
            double toLat = toRadians(to.latitude);
            double toLng = toRadians(to.longitude);
            double cosFromLat = cos(fromLat);
            double cosToLat = cos(toLat);

            double angle = computeAngleBetween(fromLat, fromLng, toLat, toLng);
            double sinAngle = sin(angle);
            // The sine of the angle is near zero when the points coincide or are antipodal. The
            // weights below divide by it, so in that case the start point is returned unchanged.
            if (sinAngle < 1E-6) {
                return from;
            }
            // These are the slerp weights on the unit sphere. The weighted sum of the two points'
            // Cartesian vectors is then turned back into latitude and longitude with atan2.
            double a = sin((1 - fraction) * angle) / sinAngle;
            double b = sin(fraction * angle) / sinAngle;

            // Cartesian coordinates of interpolated point.
            double x = a * cosFromLat * cos(fromLng) + b * cosToLat * cos(toLng);
            double y = a * cosFromLat * sin(fromLng) + b * cosToLat * sin(toLng);
            double z = a * sin(fromLat) + b * sin(toLat);

            double lat = atan2(z, sqrt(x * x + y * y));
            double lng = atan2(y, x);
            return new LatLng(toDegrees(lat), toDegrees(lng));
        }

        private double computeAngleBetween(double fromLat, double fromLng, double toLat, double toLng) {
            // Haversine's formula
            double dLat = fromLat - toLat;
            double dLng = fromLng - toLng;
            return 2 * asin(sqrt(pow(sin(dLat / 2), 2)
                    + cos(fromLat) * cos(toLat) * pow(sin(dLng / 2), 2)));
        }
    }
}
