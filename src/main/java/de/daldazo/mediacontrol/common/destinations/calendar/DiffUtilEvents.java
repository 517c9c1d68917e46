/*
 * Compares two mixed row lists for RecyclerView's DiffUtil, where a row can be a CalendarItem, a
 * String or an Integer. Both the identity check and the content check branch on the runtime type
 * of the two rows at the given positions, and rows of different types never match. Both lists sit
 * in public fields that every callback reads, so they must not change while a diff is running.
 */
package de.daldazo.mediacontrol.common.destinations.calendar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import de.daldazo.mediacontrol.common.helper.TextHelper;

import java.util.List;

public class DiffUtilEvents extends DiffUtil.Callback {

    public List<Object> oldList;
    public List<Object> newList;

    /**
     * Either list may be null. The size callbacks then report 0, but the comparison callbacks
     * index both lists directly and expect them to be present.
     */
    public DiffUtilEvents(@Nullable List<Object> oldList,@Nullable List<Object> newList)
    {
        this.oldList=oldList;
        this.newList=newList;
    }

    @Override
    public int getNewListSize() {
        return oldList!=null ? oldList.size():0;
    }

    @Override
    public int getOldListSize() {
        return newList!=null ? newList.size():0;
    }

    /**
     * Two calendar rows have equal content only when title and location match through
     * TextHelper.isEqual and all seven numeric and flag fields are equal. A single difference,
     * such as endMinute 600 against 630, counts as changed content.
     */
    @Override
    public boolean areContentsTheSame(int newItemPosition, int oldItemPosition) {

        if((oldList.get(oldItemPosition)instanceof CalendarItem)&&(newList.get(newItemPosition)instanceof CalendarItem))
        {
            final CalendarItem item = ((CalendarItem)newList.get(newItemPosition));
            final CalendarItem item_old = ((CalendarItem)oldList.get(oldItemPosition));
            return TextHelper.isEqual(item.title, item_old.title)
                    && TextHelper.isEqual(item.location, item_old.location)
                    && item.allDay == item_old.allDay
                    && item.eventId == item_old.eventId
                    && item.startDay == item_old.startDay
                    && item.endDay == item_old.endDay
                    && item.startMinute == item_old.startMinute
                    && item.endMinute == item_old.endMinute
                    && item.days == item_old.days;
        }
        else if((oldList.get(oldItemPosition)instanceof String)&&(newList.get(newItemPosition)instanceof String))
        {
            return ((String)newList.get(newItemPosition)).equals((String)oldList.get(oldItemPosition));
        }
        else if((oldList.get(oldItemPosition)instanceof Integer)&&(newList.get(newItemPosition)instanceof Integer))
        {
            // Any two Integer rows count as equal, whatever their values.
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Calendar rows are the same item when their id fields match, even if other fields changed;
     * those other fields are then checked by areContentsTheSame. Strings match by value, and any
     * two Integer rows count as one item.
     */
    @Override
    public boolean areItemsTheSame(int newItemPosition, int oldItemPosition) {

        if((oldList.get(oldItemPosition)instanceof CalendarItem)&&(newList.get(newItemPosition)instanceof CalendarItem))
        {
            final CalendarItem item = ((CalendarItem)newList.get(newItemPosition));
            final CalendarItem item_old = ((CalendarItem)oldList.get(oldItemPosition));
            return item.id == item_old.id;
        }
        else if((oldList.get(oldItemPosition)instanceof String)&&(newList.get(newItemPosition)instanceof String))
        {
            return ((String)newList.get(newItemPosition)).equals((String)oldList.get(oldItemPosition));
        }
        else if((oldList.get(oldItemPosition)instanceof Integer)&&(newList.get(newItemPosition)instanceof Integer))
        {
            return true;
        }
        else
        {
            return false;
        }

    }
}
