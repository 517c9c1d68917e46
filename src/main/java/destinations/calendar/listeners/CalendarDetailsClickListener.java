package destinations.calendar.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import de.daldazo.mediacontrol.destinations.calendar.CalendarDetailsFragment;

/**
 * Click listener forwarding clicks to the calendar details fragment.
 */
public final class CalendarDetailsClickListener implements View.OnClickListener {

    /**
     * Fragment.
     */
    public final CalendarDetailsFragment fragment;

    /**
     * Instantiates a new calendar details click listener.
     *
     * @param fragment the fragment
     */
    public CalendarDetailsClickListener(@NonNull final CalendarDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Any click on the attached view clears the selection. The clicked view itself is not used.
     */
    @Override
    public void onClick(@NonNull final View view) {
        fragment.onNoSelection();
    }

}
