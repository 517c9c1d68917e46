/*
 * Runnable that blocks its thread for 400 ms and then calls shutdown() on the service's
 * shutdownExecutor.
 */
package app.belvalin.service;

import android.os.SystemClock;

import de.daldazo.mediacontrol.mhservice.BelvaLinService;

public final class BelvaLinDelayedStopRunnable implements Runnable {
  public final BelvaLinService service;

  @Override
  public final void run() {

    // SystemClock.sleep ignores interrupts, so the full 400 ms always passes before shutdown runs.
    SystemClock.sleep(400L);
    service.shutdownExecutor.shutdown();
  }

  public BelvaLinDelayedStopRunnable(BelvaLinService service) {
    this.service = service;
  }
}
