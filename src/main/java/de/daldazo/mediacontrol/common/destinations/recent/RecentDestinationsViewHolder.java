/*
 * Holds the views of a recent-destination row: name and address text and separate tap areas for
 * name and details. They are looked up by id once per created row, so binding can reuse them.
 */
package de.daldazo.mediacontrol.common.destinations.recent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.daldazo.mediacontrol.R;

public class RecentDestinationsViewHolder extends RecyclerView.ViewHolder {
    public TextView addressView;
    public View detailsHitbox;
    public TextView nameView;
    public View nameHitbox;

    public RecentDestinationsViewHolder(View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.item_name);
        this.addressView = (TextView) view.findViewById(R.id.item_address);
        this.nameHitbox = view.findViewById(R.id.item_name_hitbox);
        this.detailsHitbox = view.findViewById(R.id.item_details_hitbox);
    }
}
