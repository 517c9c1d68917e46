/*
 * Stores in preferences whether the splash presenter's features matrix includes the global
 * playlist feature.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.BelvaLinFeaturesMatrix;
import de.daldazo.mediacontrol.SplashscreenPresenter;
import de.daldazo.mediacontrol.common.preferences.AbstractTutorialDialogFragment;

public final class GlobalPlaylistUpdater implements Runnable {
    public final SplashscreenPresenter presenter;

    public GlobalPlaylistUpdater(SplashscreenPresenter splashscreenPresenter) {
        this.presenter = splashscreenPresenter;
    }

    @Override
    public final void run() {
        SplashscreenPresenter splashscreenPresenter = this.presenter;
        BelvaLinFeaturesMatrix belvaLinFeaturesMatrix = splashscreenPresenter.featuresMatrix;
        BelvaLinFeaturesMatrix.Feature feature = BelvaLinFeaturesMatrix.Feature.GLOBAL_PLAYLIST;
        // The saved value is a plain membership test: true exactly when GLOBAL_PLAYLIST is in
        // features and false otherwise. It is written under the tutorial fragment's
        // LAST_MIB_SUPPORT_PLAYLIST_KEY.
        splashscreenPresenter.preferences.putBoolean(AbstractTutorialDialogFragment.LAST_MIB_SUPPORT_PLAYLIST_KEY, belvaLinFeaturesMatrix.features.contains(feature));
    }
}
