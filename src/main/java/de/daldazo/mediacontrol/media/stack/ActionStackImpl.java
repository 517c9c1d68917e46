/*
 * A list-backed stack of action elements that does no work itself. clear, push and executeTop only
 * change or read the list, then notify every registered non-null listener, and the listeners
 * decide what executing the top item means. Elements sit in a plain ArrayList with the last entry
 * as the top, while listeners are held in a ConcurrentSet. Iteration walks the live list from
 * bottom to top.
 */
package de.daldazo.mediacontrol.media.stack;

import de.daldazo.mediacontrol.common.concurrent.ConcurrentSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ActionStackImpl
        implements
            IDegeneratedStack<ActionStackElement>
{

    public static final String TAG = ActionStackImpl.class.getSimpleName();

    public final List<ActionStackElement> elements;
    public final Collection<OnStackChangedListener<ActionStackElement>> listeners;

    public ActionStackImpl()
    {
        this.elements = new ArrayList<ActionStackElement>();
        this.listeners = new ConcurrentSet<OnStackChangedListener<ActionStackElement>>();
    }

    @Override
    public final void clear()
    {
        // The list is emptied before listeners run, so they already see size 0.
        this.elements.clear();
        for (OnStackChangedListener<ActionStackElement> l : this.listeners)
        {
            if (null != l)
            {
                l.onStackCleared(this);
            }
        }
    }

    @Override
    public final void executeTop()
    {
        if (false == this.elements.isEmpty())
        {
            // The top is read but not removed. An offset of 1 selects the last index, so a size of
            // 3 gives index 2, and the same offset is passed on to the listeners.
            int offsetToTop = 1;
            ActionStackElement item = this.elements.get(this.elements.size() - offsetToTop);
            // A fresh marker object with no methods is created for each call, and all listeners of
            // that call share it.
            OnActionItemDoneListener onActionItemDone = new OnActionItemDoneListener() {};
            for (OnStackChangedListener<ActionStackElement> l : this.listeners)
            {
                if (null != l)
                {
                    l.onActionExecuted(this, item, offsetToTop, onActionItemDone);
                }
            }

        }
    }

    @Override
    public void push(final ActionStackElement item)
    {
        // Nulls and duplicates are appended as given, and listeners receive only the stack, not
        // the pushed item.
        this.elements.add(item);

        for (OnStackChangedListener<ActionStackElement> l : this.listeners)
        {
            if (null != l)
            {
                l.onStackPushed(this);
            }
        }
    }

    @Override
    public final int size()
    {
        return this.elements.size();
    }

    @Override
    public final void addOnStackChangedListener(final OnStackChangedListener<ActionStackElement> onStackChangedListener)
    {
        this.listeners.add(onStackChangedListener);
    }

    @Override
    public final Iterator<ActionStackElement> iterator()
    {
        return this.elements.iterator();
    }

}
