package de.daldazo.mediacontrol.common.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Queues tasks for sequential execution on a single thread.<br>
 * Executed {@link Runnable}s are kept in submission order. Use this where an order is required.<br>
 * Use plain {@link java.util.concurrent.Executors} eg. if order of execution is irrelevant.
 */
public final class ThreadRunner {

  /**
   * Single-threaded executor running its tasks with low thread priority.
   */
  public static final ThreadPoolExecutor executor =
          new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                  new LowPriorityThreadFactory());
}
