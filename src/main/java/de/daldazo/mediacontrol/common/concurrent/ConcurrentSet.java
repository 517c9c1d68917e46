/*
 * Provides a Set whose elements live in a ConcurrentLinkedQueue in insertion order. Uniqueness is
 * kept only by add, which checks and inserts under the instance lock; addAll goes through add,
 * while every other operation calls the queue directly without that lock. Membership tests scan
 * the queue, so their cost grows linearly with its size.
 */
package de.daldazo.mediacontrol.common.concurrent;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Concurrent thread-safe implementation of {@link Set}.
 */
public class ConcurrentSet<T> implements Set<T> {

  /** Underlying queue. */
  public final ConcurrentLinkedQueue<T> items = new ConcurrentLinkedQueue<>();

  @Override
  public final synchronized boolean add(final T item) {
    // Holding the lock across contains and add stops two concurrent adds of the same item from
    // both passing the check.
    return !items.contains(item) && items.add(item);
  }

  @Override
  public final boolean addAll(final Collection<? extends T> collection) {
    boolean added = false;
    for (T item : collection) {
      // Returns true if at least one item was new; duplicates within the argument are added once.
      added |= add(item);
    }
    return added;
  }

  @Override
  public final void clear() {
    items.clear();
  }

  @Override
  public final boolean contains(final Object object) {
    return items.contains(object);
  }

  @Override
  public final boolean containsAll(@NonNull final Collection<?> collection) {
    // Starts as true, so an empty collection yields true; every item is still checked after a
    // miss.
    boolean contains = true;
    for (Object item : collection) {
      contains &= contains(item);
    }
    return contains;
  }

  @Override
  public final boolean isEmpty() {
    return items.isEmpty();
  }

  @NonNull
  @Override
  public final Iterator<T> iterator() {
    return items.iterator();
  }

  @Override
  public final boolean remove(final Object object) {
    return items.remove(object);
  }

  @Override
  public final boolean removeAll(@NonNull final Collection<?> collection) {
    // True when at least one item was present and removed. An empty collection yields false.
    boolean removed = false;
    for (Object item : collection) {
      removed |= remove(item);
    }
    return removed;
  }

  @Override
  public final boolean retainAll(@NonNull final Collection<?> collection) {
    return items.retainAll(collection);
  }

  @Override
  public final int size() {
    return items.size();
  }

  @NonNull
  @Override
  public final Object[] toArray() {
    return items.toArray();
  }

  @NonNull
  @Override
  public final <T> T[] toArray(@NonNull final T[] array) {
    return items.toArray(array);
  }
}
