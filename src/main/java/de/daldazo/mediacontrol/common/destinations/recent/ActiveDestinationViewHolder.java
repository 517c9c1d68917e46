/*
 * Holds the views of the active-destination row, looked up by id once when the row view is
 * created: name and address text, separate tap areas for name and details, and an abort-navigation
 * button.
 */
package de.daldazo.mediacontrol.common.destinations.recent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.daldazo.mediacontrol.R;

public class ActiveDestinationViewHolder extends RecyclerView.ViewHolder {
    public View abortButton;
    public TextView addressView;
    public View detailsHitbox;
    public TextView nameView;
    public View nameHitbox;

    /**
     * findViewById returns null for any id that the row layout lacks.
     */
    public ActiveDestinationViewHolder(View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.item_currentdestination_name);
        this.addressView = (TextView) view.findViewById(R.id.item_currentdestination_address);
        this.nameHitbox = view.findViewById(R.id.item_name_hitbox);
        this.detailsHitbox = view.findViewById(R.id.item_details_hitbox);
        this.abortButton = view.findViewById(R.id.abort_navigation);
    }
}
