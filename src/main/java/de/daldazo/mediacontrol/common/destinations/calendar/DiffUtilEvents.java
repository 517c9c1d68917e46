package de.daldazo.mediacontrol.common.destinations.calendar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class DiffUtilEvents extends DiffUtil.Callback {

    public List<Object> oldList;
    public List<Object> newList;

    public DiffUtilEvents(@Nullable List<Object> oldList,@Nullable List<Object> newList)
    {
        this.oldList=oldList;
        this.newList=newList;
    }

    @Override
    public int d() {
        return oldList!=null ? oldList.size():0;
    }

    @Override
    public int e() {
        return newList!=null ? newList.size():0;
    }

    @Override
    public boolean a(int newItemPosition, int oldItemPosition) {

        if((oldList.get(oldItemPosition)instanceof CalendarItem)&&(newList.get(newItemPosition)instanceof CalendarItem))
        {
            final CalendarItem item = ((CalendarItem)newList.get(newItemPosition));
            final CalendarItem item_old = ((CalendarItem)oldList.get(oldItemPosition));
            return item.h != null && item.h.equals(item_old.h)
                    && item.g != null && item.g.equals(item_old.g)
                    && item.j == item_old.j
                    && item.c == item_old.c
                    && item.d == item_old.d
                    && item.f == item_old.f
                    && item.e == item_old.e
                    && item.i == item_old.i
                    && item.k == item_old.k;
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

    @Override
    public boolean b(int newItemPosition, int oldItemPosition) {

        if((oldList.get(oldItemPosition)instanceof CalendarItem)&&(newList.get(newItemPosition)instanceof CalendarItem))
        {
            final CalendarItem item = ((CalendarItem)newList.get(newItemPosition));
            final CalendarItem item_old = ((CalendarItem)oldList.get(oldItemPosition));
            return item.b == item_old.b;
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
