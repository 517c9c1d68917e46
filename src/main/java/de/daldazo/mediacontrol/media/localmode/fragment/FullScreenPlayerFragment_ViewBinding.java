/*
 * ButterKnife binding for FullScreenPlayerFragment: the constructor looks up both views in the
 * source view and assigns them to the target's fields.
 */
package de.daldazo.mediacontrol.media.localmode.fragment;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.daldazo.mediacontrol.R;
import de.daldazo.mediacontrol.view.LoadingIndicatorImageView;

public class FullScreenPlayerFragment_ViewBinding implements Unbinder {
  @UiThread
  public FullScreenPlayerFragment_ViewBinding(FullScreenPlayerFragment target, View source) {
    // findRequiredView fails if the id is missing and castView fails if the view has the wrong
    // type, so binding fails at once on a layout mismatch.
    target.mPlayerSurface = Utils.castView(Utils.findRequiredView(source, R.id.video_player_view, "field 'mPlayerSurface'"), R.id.video_player_view, "field 'mPlayerSurface'", TextureView.class);
    target.mIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator, "field 'mIndicator'"), R.id.loading_indicator, "field 'mIndicator'", LoadingIndicatorImageView.class);
  }

  /**
   * Nothing is cleared here, so the target keeps its view references after unbind.
   */
  @Override
  public void unbind() {
  }
}
