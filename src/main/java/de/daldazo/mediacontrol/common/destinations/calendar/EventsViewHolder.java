/*
 * Holds the views of one event row, found once by id when the holder is created. Binding code can
 * then set the time, title and address text and reach the two hitbox areas and the bottom
 * separator without looking them up again.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.daldazo.mediacontrol.R;

public class EventsViewHolder extends RecyclerView.ViewHolder {
    public TextView timeView;
    public TextView titleView;
    public TextView addressView;
    public View detailsHitbox;
    public View nameHitbox;
    public View bottomLine;

    public EventsViewHolder(View itemView) {
        super(itemView);
        timeView = (TextView) itemView.findViewById(R.id.item_time);
        titleView = (TextView) itemView.findViewById(R.id.item_title);
        addressView = (TextView) itemView.findViewById(R.id.item_address);
        detailsHitbox = itemView.findViewById(R.id.item_details_hitbox);
        nameHitbox = itemView.findViewById(R.id.item_name_hitbox);
        bottomLine = itemView.findViewById(R.id.recyclerview_item_bottom_line);
    }
}
