/*
 * A generic stack contract limited to clearing, pushing, executing the top and counting, with
 * iteration inherited from Iterable. Listeners are told about clears, pushes and each executed
 * item together with its offset from the top.
 */
package de.daldazo.mediacontrol.media.stack;

public interface IDegeneratedStack<T>
        extends
            Iterable<T>
{

    interface OnStackChangedListener<T>
    {
        void onStackCleared(IDegeneratedStack<T> stack);

        void onStackPushed(IDegeneratedStack<T> stack);

        void onActionExecuted(IDegeneratedStack<T> stack, T item, int offsetToTop,
                OnActionItemDoneListener onActionItemDone);
    }

    /**
     * An empty marker type handed to listeners along with each executed item.
     */
    interface OnActionItemDoneListener {}

    void clear();

    void push(final T item);

    void executeTop();

    int size();

    void addOnStackChangedListener(OnStackChangedListener<T> onStackChangedListener);

}
