/*
 * Tells DiffUtil how two of ContactsAdapter's mixed display lists relate, so a filter result can
 * be dispatched as row inserts, removals, moves and changes. Entries are paired only with entries
 * of the same kind: contacts by id, section letters by value, and the Integer search marker with
 * any other Integer. Paired contacts are then compared by given name, display name and address
 * text to decide whether the row needs rebinding.
 */
package de.daldazo.mediacontrol.common.destinations.contacts;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffUtilContacts extends DiffUtil.Callback
{
    /**
     * Newly built list; a null list counts as size zero in both size methods.
     */
    public List<Object> newList;
    public List<Object> oldList;

    public DiffUtilContacts(List<Object> newList, List<Object> oldList)
    {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize()
    {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize()
    {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition)
    {
        // A contact never matches a header or the marker. Contacts match when their contactId
        // values are equal even if their names differ, so an edited contact is reported as changed
        // rather than removed and reinserted.
        if (newList.get(newItemPosition) instanceof ContactListItem && oldList.get(oldItemPosition) instanceof ContactListItem)
        {
            ContactListItem oldContactItem = (ContactListItem) oldList.get(oldItemPosition);
            ContactListItem newContactItem = (ContactListItem) newList.get(newItemPosition);
            return oldContactItem.contactId.equals(newContactItem.contactId);
        }
        else if (newList.get(newItemPosition) instanceof Character && oldList.get(oldItemPosition) instanceof Character)
        {
            return ((Character) oldList.get(oldItemPosition)).equals(newList.get(newItemPosition));
        }
        else
        {
            // Only a pair of Integers can still match here; any mix of kinds returns false.
            return newList.get(newItemPosition) instanceof Integer && oldList.get(oldItemPosition) instanceof Integer;
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition)
    {
        if (newList.get(newItemPosition) instanceof ContactListItem && oldList.get(oldItemPosition) instanceof ContactListItem)
        {
            ContactListItem oldContactItem = (ContactListItem) oldList.get(oldItemPosition);
            ContactListItem newContactItem = (ContactListItem) newList.get(newItemPosition);
            // Only the three displayed texts are compared, so a change to any other field, such as
            // hasPhoto, is not reported as a content change.
            return stringsEqual(oldContactItem.givenName, newContactItem.givenName) &&
                    stringsEqual(oldContactItem.displayName, newContactItem.displayName) &&
                    stringsEqual(oldContactItem.getAddressText(), newContactItem.getAddressText());
        }
        else if (newList.get(newItemPosition) instanceof Character && oldList.get(oldItemPosition) instanceof Character)
        {
            return ((Character) oldList.get(oldItemPosition)).equals(newList.get(newItemPosition));
        }
        else
        {
            return newList.get(newItemPosition) instanceof Integer && oldList.get(oldItemPosition) instanceof Integer;
        }
    }

    /**
     * Convenience method for String comparison.
     *
     * @param lhs left-hand side string
     * @param rhs right-hand side string
     * @return equality status
     */
    public final boolean stringsEqual(String lhs, String rhs)
    {
        // Null-safe: two nulls are equal, while a null and a non-null string are not.
        return lhs == null ? rhs == null : lhs.equals(rhs);
    }
}
