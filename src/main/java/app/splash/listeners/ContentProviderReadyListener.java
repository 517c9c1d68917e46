/*
 * When the content provider reports it is initialized, marks car info as ready on the splash
 * presenter and then asks the presenter to complete the connection.
 */
package app.splash.listeners;

import de.daldazo.mediacontrol.SplashscreenPresenter;
import de.daldazo.mediacontrol.common.extension.ContentProviderInitializedListener;

public final class ContentProviderReadyListener implements ContentProviderInitializedListener {
    public final SplashscreenPresenter presenter;

    public ContentProviderReadyListener(SplashscreenPresenter splashscreenPresenter) {
        this.presenter = splashscreenPresenter;
    }

    @Override
    public final void onContentProviderInitialized() {
        // The flag is set before completeConnection, so that call already sees car info as ready.
        this.presenter.carInfoReady = true;
        this.presenter.completeConnection();
    }
}
