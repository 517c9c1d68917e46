/*
 * Creates plain threads for the given runnables at minimum priority, so their work yields to
 * threads of normal priority.
 */
package de.daldazo.mediacontrol.common.concurrent;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

/**
 * Low priority thread factory.
 */
public class LowPriorityThreadFactory implements ThreadFactory {

  @Override
  public final Thread newThread(@NonNull final Runnable runnable) {
    final Thread t = new Thread(runnable);
    t.setPriority(Thread.MIN_PRIORITY);
    return t;
  }
}
