/*
 * Runnable that, when run, calls setEnabled(true) on the captured service's playlistVotes.
 */
package app.belvalin.service;

import de.daldazo.mediacontrol.mhservice.BelvaLinService;

public final class BelvaLinEnableRunnable implements Runnable {
  public final BelvaLinService service;

  @Override
  public final void run() {

    service.playlistVotes.setEnabled(true);
  }

  public BelvaLinEnableRunnable(BelvaLinService service) {
    this.service = service;
  }
}
