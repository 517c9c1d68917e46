/*
 * Grid adapter that shows one logo per URI, loaded through the shared Picasso instance. It
 * attaches a click handler only when a listener is set. Its fields are public and have no
 * constructor, so logoUris and context must be assigned before the grid asks for items.
 */
package de.daldazo.mediacontrol.media.radiopresets.logo.popup;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.radio.presets.logo.LogoSetterClickListener;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.media.radiopresets.logo.RadioLogoPicassoHelper;

import java.util.List;

public class RadioLogoSetterGridViewAdapter extends BaseAdapter {
    public List<Uri> logoUris;
    public Context context;
    public OnClickRadioLogoListener listener;

    @Override
    public int getCount() {
        // Throws if logoUris was never set.
        return logoUris.size();
    }

    @Override
    public Object getItem(int position) {
        return logoUris.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates a new view only when there is nothing to recycle. A recycled view reuses the
        // ViewHolder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item_radio_logo, parent, false);
            holder = new ViewHolder();
            holder.logoView = convertView.findViewById(R.id.radio_logo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Picasso picasso = RadioLogoPicassoHelper.getPicasso();
        RequestCreator requestCreator = picasso.load(logoUris.get(position));
        // Passing a null callback means load success and failure are not reported to this adapter.
        requestCreator.into(holder.logoView, null);

        if (listener != null) {
            // The click handler gets this adapter and the position, so it can look up the URI at
            // the time of the click.
            convertView.setOnClickListener(new LogoSetterClickListener(this, position));
        }

        return convertView;
    }

    public static class ViewHolder {
        public ImageView logoView;
    }
}
