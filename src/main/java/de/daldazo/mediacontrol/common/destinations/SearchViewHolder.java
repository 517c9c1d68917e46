/*
 * Holds the filter text field of the list's search row and attaches its focus listener when the
 * holder is created.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.destinations.details.listeners.SearchFocusChangeListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.rseresourcesshared.customviews.RSEEditText;

/**
 * Filter List ViewHolder.
 *
 */
public class SearchViewHolder extends RecyclerView.ViewHolder {
    public RSEEditText filterEditText;

    public SearchViewHolder(View itemView) {
        super(itemView);
        this.filterEditText = (RSEEditText) itemView.findViewById(R.id.sv_listview_filter);
        // The focus listener receives both this holder and the row view, so it can react to focus
        // changes on the filter field.
        this.filterEditText.setOnFocusChangeListener(new SearchFocusChangeListener(this, itemView));
    }
}
