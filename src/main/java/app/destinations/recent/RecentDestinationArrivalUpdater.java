/*
 * Shows a trip summary in the recent-destination details fragment: distance, arrival clock time
 * with an AM/PM label, a next-day icon and the remaining travel time. The input is a distance in
 * metres and a duration in seconds. Every result is written straight into the fragment's views, so
 * run must execute on the thread that owns those views.
 */
package app.destinations.recent;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.application.RseApplication;
import de.daldazo.mediacontrol.common.helper.TextHelper;
import de.daldazo.mediacontrol.common.helper.UIHelper;
import de.daldazo.mediacontrol.destinations.recent.RecentDestinationDetailsFragment;

import java.util.Calendar;

public final class RecentDestinationArrivalUpdater implements Runnable {
    public final RecentDestinationDetailsFragment fragment;
    public final int distance;
    public final int duration;

    public RecentDestinationArrivalUpdater(RecentDestinationDetailsFragment fragment, int distance, int duration) {
        this.fragment = fragment;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final void run() {
        float decimalDistance;
        if (fragment.vehicleData.mibSettings.imperialUnits) {
            fragment.unitDistanceText.setText(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Unit_MI);
            // Multiplying by miles per metre converts the metre distance, e.g. 16093 m gives about
            // 10.0 mi.
            decimalDistance = 0.000621371192f * (float) distance;
        } else {
            fragment.unitDistanceText.setText(R.string.SETTINGS_FLYING_WINDOW_Default_BTN_Unit_KM);
            // Metres to kilometres, e.g. 2500 m is shown as 2.5.
            decimalDistance = (float) distance / 1000.0f;
        }
        fragment.distanceToDestinationText.setText(TextHelper.formatDecimal(decimalDistance));
        Calendar nowCal = Calendar.getInstance();
        // The arrival time is now plus the trip duration, e.g. 14:50 plus 1800 s gives 15:20.
        nowCal.add(Calendar.SECOND, duration);
        // The device's 24-hour setting decides both how the clock time is formatted and whether
        // the AM/PM label is shown.
        boolean is12hform = !DateFormat.is24HourFormat(RseApplication.appContext);
        String clockTimeText = TextHelper.formatClockTime(nowCal, is12hform, RseApplication.appContext);
        fragment.etaText.setText(clockTimeText);
        if (is12hform) {
            // AM/PM is read from the arrival calendar, not the current time, so a trip that passes
            // noon is labelled PM.
            int unitEta = nowCal.get(Calendar.AM_PM) == Calendar.AM ? R.string.unit_am : R.string.unit_pm;
            fragment.unitEtaText.setText(unitEta);
            UIHelper.setVisibility(fragment.unitEtaText, View.VISIBLE);
        } else {
            UIHelper.setVisibility(fragment.unitEtaText, View.GONE);
        }
        // These steps build midnight at the start of the next day.
        Calendar tomorrowCal = Calendar.getInstance();
        tomorrowCal.add(Calendar.DATE, 1);
        tomorrowCal.set(Calendar.HOUR_OF_DAY, 0);
        tomorrowCal.set(Calendar.MINUTE, 0);
        tomorrowCal.set(Calendar.SECOND, 0);
        tomorrowCal.set(Calendar.MILLISECOND, 0);
        long etaSeconds = duration;
        // Seconds left until that midnight; e.g. at 23:30 this is 1800, so a 2000-second trip gets
        // the next-day icon.
        long secondsUntilnNextDay = (tomorrowCal.getTimeInMillis() - System.currentTimeMillis()) / 1000;
        fragment.etaIcon.setImageResource(etaSeconds > secondsUntilnNextDay ? R.drawable.arrival_time_next_day : R.drawable.arrival_time);
        fragment.rttText.setText(TextHelper.formatDuration(TextHelper.TimeFormat.H_M, etaSeconds, RseApplication.appContext));
    }
}
