/*
 * Holds a calendar section header row and a reference to its past-days icon, which the adapter
 * hides in future mode.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import android.view.View;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.destinations.HeaderViewHolder;

public class CalendarHeaderViewHolder extends HeaderViewHolder {
	public final View pastDaysIcon;

	public CalendarHeaderViewHolder(final View itemView) {
		super(itemView);
		pastDaysIcon = itemView.findViewById(R.id.icon_header_pastdays);
	}
}
