/*
 * Feeds a ListView with discovered UPnP devices, one row each, showing a display name and an
 * avatar. A remote device that offers the identity service supplies its own name and avatar from
 * that service's current values. A LocalDevice, one hosted by this app's UPnP stack, uses
 * localDeviceName and localAvatar plus an own-source suffix, and any other device shows its
 * friendly name. One device can carry the active background with a play or pause indicator;
 * highlightedDevice and isPlaying must both be set for that.
 */
package de.daldazo.mediacontrol.media.localmode.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.TextHelper2;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.UpnpDevice;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.AvatarHelper;
import de.daldazo.mediacontrol.mhservice.upnp.service.IdentityService;

import java.util.ArrayList;
import java.util.List;

import org.jupnp.model.meta.LocalDevice;

/**
 * UPnP devices list adapter
 */
public class UpnpDeviceAdapted extends BaseAdapter {

    public Context context;

    public List<UpnpDevice> devices = new ArrayList<UpnpDevice>();

    /**
     * Row shown as active; it has no effect while isPlaying is null.
     */
    public UpnpDevice highlightedDevice = null;

    /**
     * True shows the play indicator on the highlighted row, false the pause one, null no highlight
     * at all.
     */
    public Boolean isPlaying = null;

    /**
     * Name and avatar id shown only for a LocalDevice row; avatar id 0 is also what other devices
     * fall back to.
     */
    public String localDeviceName = "";


    public int localAvatar = 0;

    public UpnpDeviceAdapted(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.devices.size();
    }

    @Override
    public Object getItem(int position) {
        return this.devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder viewHolder;

        // Every row uses the same layout, so recycled views fit any position.
        if (rowView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            int layout = R.layout.listview_item_wlanbrowser_main;
            rowView = inflater.inflate(layout, null);
            viewHolder = new ViewHolder();
            viewHolder.activeBackground = (ImageView) rowView.findViewById(R.id.iv_active_background);
            viewHolder.title = (TextView) rowView.findViewById(R.id.tv_media_item_name);
            viewHolder.playIndicator = (ImageView) rowView.findViewById(R.id.iv_media_item_playindicator);
            viewHolder.pauseIndicator = (ImageView) rowView.findViewById(R.id.iv_media_item_pauseindicator);
            viewHolder.cover = (ImageView) rowView.findViewById(R.id.iv_media_item);
            viewHolder.playlistStatus = (ImageView) rowView.findViewById(R.id.iv_playlist_status);

            rowView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) rowView.getTag();
        }

        final String fontPath = this.context.getResources().getString(R.string.DefaultFont);
        final Typeface tf = Typeface.createFromAsset(this.context.getAssets(), fontPath);
        viewHolder.title.setTypeface(tf, Typeface.NORMAL);

        UpnpDevice o = this.devices.get(position);

        // The playlist status icon is always hidden in this list.
        viewHolder.playlistStatus.setVisibility(View.GONE);

        // The highlight needs both fields set and this row's device equal to highlightedDevice;
        // otherwise the background and both indicators are hidden.
        if (this.highlightedDevice == null || this.isPlaying == null || !o.equals(this.highlightedDevice)) {
            viewHolder.activeBackground.setVisibility(View.GONE);
            viewHolder.playIndicator.setVisibility(View.GONE);
            viewHolder.pauseIndicator.setVisibility(View.GONE);
        }
        else {
            viewHolder.activeBackground.setVisibility(View.VISIBLE);
            viewHolder.playIndicator.setVisibility((this.isPlaying) ? View.VISIBLE : View.GONE);
            viewHolder.pauseIndicator.setVisibility((this.isPlaying) ? View.GONE : View.VISIBLE);
        }
        viewHolder.cover.setVisibility(View.VISIBLE);

        String deviceName = "";
        int avatarId = 0;

        // Remote devices with the identity service take the name and avatar from its "Name" and
        // "Avatar" values.
        if (!(o.device instanceof LocalDevice) && o.device.findService(IdentityService.UDA_SERVICE_TYPE) != null) {
            deviceName = (String) o.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Name");
            try {
                // A missing or non-numeric avatar makes parseInt throw NumberFormatException, so
                // avatarId stays 0.
                avatarId = Integer.parseInt((String) o.getServiceHandler(IdentityService.UDA_SERVICE_TYPE).getCurrentValues().get("Avatar"));
            }
            catch (NumberFormatException e) {
                // an invalid avatar falls back to the default one
            }
        }
        else if (o.device instanceof LocalDevice) {
            deviceName = this.localDeviceName;
            avatarId = this.localAvatar;
        }
        else {
            // Other remote devices show their friendly name with avatar id 0.
            deviceName = o.device.getDetails().getFriendlyName();
        }

        if (o.device instanceof LocalDevice) {
            // Appends the localized own-source label in parentheses, giving "name (label)" for the
            // local device only.
            deviceName = TextHelper2.newBuilderTwo(deviceName, " (").append(this.context.getString(R.string.BROWSER_LIST_DEFAULT_LI_OWNSOURCE)).append(")")
                    .toString();
        }

        // AvatarHelper maps the numeric avatar id to the drawable shown in the cover view.
        viewHolder.cover.setImageResource(AvatarHelper.getAvatarResource(avatarId));
        viewHolder.title.setText(deviceName);

        return rowView;
    }

    /**
     * Clears highlighting of current list item indicating active playback
     */
    public void clearHighlight(UpnpDevice device, Boolean isPlaying) {
        // Setting both fields to null removes the highlight and the indicators from every row on
        // the next redraw.
        this.highlightedDevice = null;
        this.isPlaying = null;
        this.notifyDataSetChanged();
    }

    public static class ViewHolder {
        public ImageView playlistStatus;
        public TextView title;
        public ImageView playIndicator, pauseIndicator;
        public ImageView cover;
        public ImageView activeBackground;
    }
}
