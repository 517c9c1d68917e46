/*
 * Holds the views of one contact row: name, address, portrait, a top border and two touch areas
 * for the name and the details.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.daldazo.mediacontrol.R;

/**
 * Viewholder for contact list items.
 */
public class ContactsViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public TextView addressView;
    public ImageView portraitView;
    public View topBorder;
    public View detailsHitbox;
    public View nameHitbox;

    /**
     * Create viewholder and set layout elements.
     * @param itemView View for list base item layout.
     */
    public ContactsViewHolder(View itemView) {
        // Each lookup runs once per holder, so binding does no further view searches; an id
        // missing from the layout leaves its field null, and a view of the wrong type makes the
        // cast throw ClassCastException.
        super(itemView);
        this.nameView = (TextView) itemView.findViewById(R.id.item_name);
        this.addressView = (TextView) itemView.findViewById(R.id.item_address);
        this.portraitView = (ImageView) itemView.findViewById(R.id.ImageViewContactPortrait);
        this.detailsHitbox = itemView.findViewById(R.id.item_details_hitbox);
        this.nameHitbox = itemView.findViewById(R.id.item_name_hitbox);
        this.topBorder = itemView.findViewById(R.id.recyclerview_top_border);
    }
}
