/*
 * Holds the divider text and top border of a section header row, looked up once when the holder is
 * created.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.daldazo.mediacontrol.R;

/**
 * ViewHolder for list header view.
 */
public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public final TextView dividerText;
    public final View topBorder;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        this.dividerText = (TextView) itemView.findViewById(R.id.listitem_dividertext);
        this.topBorder = itemView.findViewById(R.id.listitem_top_border);
    }
}
