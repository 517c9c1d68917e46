/*
 * Wires the splash screen's views into its activity: the constructor looks up each required view
 * by id in the source view, casts the logo and the loading container to their concrete types, and
 * stores all five views in the target's fields. The reconnect, offline-mode and tutorial buttons
 * also get click listeners that forward to the matching target method.
 */
package de.daldazo.mediacontrol;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

public class SplashscreenActivity_ViewBinding implements Unbinder {
  @UiThread
  public SplashscreenActivity_ViewBinding(SplashscreenActivity target,
      View source) {
    // findRequiredView throws if the id is missing, and castView throws if the view has another
    // type; the quoted text names the field in that error.
    target.ivDaisy = Utils.castView(Utils.findRequiredView(source, R.id.daisy_startscreen, "field 'ivDaisy'"), R.id.daisy_startscreen, "field 'ivDaisy'", LoadingIndicatorImageView.class);
    target.loadingAnimation = Utils.castView(Utils.findRequiredView(source, R.id.layout_loading_animation, "field 'loadingAnimation'"), R.id.layout_loading_animation, "field 'loadingAnimation'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.reconnect, "field 'buttonReconnect' and method 'onReconnectButtonClick'");
    target.buttonReconnect = view;
    // The debouncing listener drops extra clicks that come in quick succession, so one tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReconnectButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.SPLASH_SCREEN_Default_BTN_OfflineMode, "field 'buttonOfflineMode' and method 'onOfflineButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOfflineButtonClick();
      }
    });
    target.buttonOfflineMode = view;
    view = Utils.findRequiredView(source, R.id.tutorial, "field 'buttonTutorial' and method 'onTutorialButtonClick'");
    target.buttonTutorial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTutorialButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
