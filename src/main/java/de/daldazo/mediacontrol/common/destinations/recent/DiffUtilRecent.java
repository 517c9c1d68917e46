/*
 * DiffUtil callback comparing two mixed item lists. Address entries match when their first address
 * lines are equal, and Integer entries always match each other.
 */
package de.daldazo.mediacontrol.common.destinations.recent;

import android.location.Address;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffUtilRecent extends DiffUtil.Callback {
    public List<Object> oldItems;
    public List<Object> newItems;

    /**
     * Note the argument order: the new list comes first, then the old one.
     */
    public DiffUtilRecent(List<Object> newItems, List<Object> oldItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // An Address against an Integer never matches. Example: old line "A St 1" and new line "A
        // St 1" give true, while a null old line gives false even if the new line is also null.
        if (this.newItems.get(newItemPosition) instanceof Address && this.oldItems.get(oldItemPosition) instanceof Address) {
            Address oldAddress = (Address) this.oldItems.get(oldItemPosition);
            Address newAddress = (Address) this.newItems.get(newItemPosition);
            String oldAddressLine = oldAddress.getAddressLine(0);
            String newAddressLine = newAddress.getAddressLine(0);
            return (oldAddressLine == null || !oldAddressLine.equals(newAddressLine)) ? false : true;
        } else if ((this.newItems.get(newItemPosition) instanceof Integer) && (this.oldItems.get(oldItemPosition) instanceof Integer)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (this.newItems.get(newItemPosition) instanceof Address && this.oldItems.get(oldItemPosition) instanceof Address) {
            Address oldAddress = (Address) this.oldItems.get(oldItemPosition);
            Address newAddress = (Address) this.newItems.get(newItemPosition);
            // Follows the same rule as areItemsTheSame, so a matching first address line means no
            // redraw even if other Address fields changed. A null address or null line counts as
            // changed.
            return (oldAddress == null || newAddress == null || oldAddress.getAddressLine(0) == null || newAddress.getAddressLine(0) == null || !oldAddress.getAddressLine(0).equals(newAddress.getAddressLine(0))) ? false : true;
        } else if ((this.newItems.get(newItemPosition) instanceof Integer) && (this.oldItems.get(oldItemPosition) instanceof Integer)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so a diff against null reports every item of the other list
        // as inserted or removed.
        List<Object> list = this.oldItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getNewListSize() {
        List<Object> list = this.newItems;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
