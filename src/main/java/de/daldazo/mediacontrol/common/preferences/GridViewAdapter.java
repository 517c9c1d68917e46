/*
 * Supplies one grid cell per entry of AvatarHelper.avatarIds and draws the selected cell with the
 * highlighted image, the rest with the plain one. A tap stores the new selection and redraws the
 * grid. When the shared presenter has a device, it also sends the position as the new avatar id on
 * the device's executor.
 */
package de.daldazo.mediacontrol.common.preferences;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.common.helper.AvatarHelper;
import de.daldazo.mediacontrol.mhservice.upnp.AvatarChangeTask;
import de.daldazo.mediacontrol.mhservice.upnp.LocalMediaControlDevice;

/**
 * This class is the GridView Adapter that displays the selectable avatars and highlights the selected one.
 */
public class GridViewAdapter extends BaseAdapter {

    public class ViewHolder {

        public ImageView avatarView;
    }

    public final Context context;
    /**
     * Grid position of the highlighted avatar; the fragment sets it from the stored avatar id, and
     * a tap overwrites it.
     */
    public int selectedIndex;
    public AvatarSetterPresenter presenter;

    public GridViewAdapter( Context context, AvatarSetterPresenter presenter) {
        super();
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return AvatarHelper.avatarIds.length;
    }

    @Override
    public Object getItem(final int position) {
        return null;
    }

    @Override
    public long getItemId(final int position) {
         return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Recycled cells reuse the ImageView found once and kept in the view tag; only new cells
        // are inflated.
        if(convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item_avatar, parent, false);
            holder = new ViewHolder();
            holder.avatarView = (ImageView) convertView.findViewById(R.id.avatar);

            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        boolean selected = position == selectedIndex;
        // out-of-range positions fall back to the first avatar
        int resourceId;
        if (selected) {
            // Both resource arrays are indexed by grid position, so each needs at least as many
            // entries as avatarIds.
            resourceId = position > 0 && position < AvatarHelper.avatarIds.length
                    ? AvatarHelper.selectedAvatarResources[position] : AvatarHelper.selectedAvatarResources[0];
        } else {
            resourceId = position > 0 && position < AvatarHelper.avatarIds.length
                    ? AvatarHelper.avatarResources[position] : AvatarHelper.avatarResources[0];
        }
        holder.avatarView.setImageResource(resourceId);

        // A new listener is attached on every bind, replacing the one left from the cell's
        // previous position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                selectedIndex = position;
                notifyDataSetChanged();
                // The id sent is the position as text, so tapping the third cell sends "2".
                String avatarId = String.valueOf(selectedIndex);
                LocalMediaControlDevice device = presenter.device;
                if (device != null) {
                    device.executor.execute(new AvatarChangeTask(device, avatarId));
                }
            }

        });

        return convertView;
    }

}
