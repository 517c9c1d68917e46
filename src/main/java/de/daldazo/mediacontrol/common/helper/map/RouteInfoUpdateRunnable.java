package de.daldazo.mediacontrol.common.helper.map;

import android.text.format.DateFormat;
import android.view.View;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Fills in arrival time, day icon, AM/PM unit, distance and map button from one ETA offset and one
 * distance.
 */
public class RouteInfoUpdateRunnable implements Runnable {

    public final AbstractRouteInfoHelper helper;
    public final int etaDiffInSeconds;
    public final int distanceInMetres;

    public RouteInfoUpdateRunnable(AbstractRouteInfoHelper abstractRouteInfoHelper, int etaDiffInSeconds, int distanceInMetres) {
        this.helper = abstractRouteInfoHelper;
        this.etaDiffInSeconds = etaDiffInSeconds;
        this.distanceInMetres = distanceInMetres;
    }

    @Override
    public void run() {
        Calendar calendar = Calendar.getInstance();
        // Arrival clock time is now plus the offset, in the device's time zone.
        calendar.add(Calendar.SECOND, etaDiffInSeconds);

        boolean is12hMode = !DateFormat.is24HourFormat(helper.activity);
        helper.etaText.setText(TextHelper.formatClockTime(calendar, is12hMode, helper.activity));

        // Strictly more than 86400 s, so an offset of exactly one day keeps the plain icon. Based
        // on duration, not on crossing midnight.
        if (etaDiffInSeconds > TimeUnit.DAYS.toSeconds(1)) {
            helper.etaIcon.setImageResource(R.drawable.arrival_time_next_day);
        } else {
            helper.etaIcon.setImageResource(R.drawable.arrival_time);
        }

        if (is12hMode) {
            if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
                helper.etaUnitText.setText(R.string.unit_am);
            } else {
                helper.etaUnitText.setText(R.string.unit_pm);
            }
            UIHelper.setVisibility(helper.etaUnitText, View.VISIBLE);
        } else {
            UIHelper.setVisibility(helper.etaUnitText, View.GONE);
        }

        if (helper.vehicleData.mibSettings.imperialUnits) {
            helper.distanceUnitText.setText(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Unit_MI);
            // Metres to miles: 1500 m gives about 0.93 mi, while the km branch shows 1.5.
            float miles = distanceInMetres * 0.0006213712f;
            helper.distanceText.setText(TextHelper.formatDecimal(miles));
        } else {
            helper.distanceUnitText.setText(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Unit_KM);
            helper.distanceText.setText(TextHelper.formatDecimal(distanceInMetres / 1000f));
        }

        helper.setMapButtonVisible(helper.vehicleData.routeData.hasDestination());
    }
}
