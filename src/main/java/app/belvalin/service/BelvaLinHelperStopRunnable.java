/*
 * Runnable that stops the service through its helper. Under the helper's lock it clears the
 * enabled flag and calls stopService with an explicit intent for BelvaLinService, but only if the
 * flag was set.
 */
package app.belvalin.service;

import android.content.Intent;

import de.daldazo.mediacontrol.mhservice.BelvaLinService;
import de.daldazo.mediacontrol.mhservice.BelvaLinServiceHelper;

public final class BelvaLinHelperStopRunnable implements Runnable {
  public final BelvaLinService service;

  @Override
  public final void run() {

    BelvaLinServiceHelper helper = service.helper;
    // Check and clear happen under one lock, so two concurrent runs cannot both call stopService.
    synchronized (helper) {

      if (helper.enabled) {

        helper.enabled = false;
        Intent intent = new Intent(helper.context, BelvaLinService.class);
        helper.context.stopService(intent);
      }
    }
  }

  public BelvaLinHelperStopRunnable(BelvaLinService service) {
    this.service = service;
  }
}
