package de.daldazo.mediacontrol.common.destinations.recent;

import android.location.Address;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Diffs recent-list entries. Address items match by first address line, and any two Integer
 * entries always match each other.
 */
public class DiffUtilRecent extends DiffUtil.Callback {
    public List<Object> newList;
    public List<Object> oldList;

    public DiffUtilRecent(List<Object> list, List<Object> list2) {
        this.oldList = list;
        this.newList = list2;
    }

    @Override
    public boolean areItemsTheSame(int i, int i2) {
        if (this.oldList.get(i2) instanceof Address && this.newList.get(i) instanceof Address) {
            Address address = (Address) this.newList.get(i);
            Address address2 = (Address) this.oldList.get(i2);
            String addressLine = address.getAddressLine(0);
            String addressLine2 = address2.getAddressLine(0);
            // A null first line never matches, so such rows are treated as removed and reinserted.
            return (addressLine == null || !addressLine.equals(addressLine2)) ? false : true;
        } else if ((this.oldList.get(i2) instanceof Integer) && (this.newList.get(i) instanceof Integer)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(int i, int i2) {
        if (this.oldList.get(i2) instanceof Address && this.newList.get(i) instanceof Address) {
            Address address = (Address) this.newList.get(i);
            Address address2 = (Address) this.oldList.get(i2);
            // Uses the same first-line test as areItemsTheSame, so a matched address is never
            // reported as changed.
            return (address == null || address2 == null || address.getAddressLine(0) == null || address2.getAddressLine(0) == null || !address.getAddressLine(0).equals(address2.getAddressLine(0))) ? false : true;
        } else if ((this.oldList.get(i2) instanceof Integer) && (this.newList.get(i) instanceof Integer)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getOldListSize() {
        // oldList holds the list passed first, the new rows (areItemsTheSame reads it at the new
        // position), so the old size is that of newList.
        List<Object> list = this.newList;
        // A null list counts as empty.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public int getNewListSize() {
        List<Object> list = this.oldList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
