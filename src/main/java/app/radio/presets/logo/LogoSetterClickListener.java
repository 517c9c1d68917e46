/*
 * Click listener for one cell of the logo grid. It takes the URI at its stored position in the
 * adapter's logoUris and hands it to the adapter's listener through onLogoSelected.
 */
package app.radio.presets.logo;

import android.view.View;

import de.daldazo.mediacontrol.media.radiopresets.logo.popup.RadioLogoSetterGridViewAdapter;

public final class LogoSetterClickListener implements View.OnClickListener {
  public final RadioLogoSetterGridViewAdapter adapter;
  public final int position;

  @Override
  public final void onClick(View v) {

    RadioLogoSetterGridViewAdapter adapter = this.adapter;

    // The URI is looked up when clicked, not when the listener was created.
    adapter.listener.onLogoSelected(adapter.logoUris.get(position));
  }

  public LogoSetterClickListener(RadioLogoSetterGridViewAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
