/*
 * HttpMediaServerConfiguration whose isEnabled always returns false, so the HTTP media server is
 * reported as off; it holds no state, so one shared INSTANCE is enough.
 */
package app.belvalin.service;

import com.talronor.technologies.mobile.mediahubservice.net.httpserver.HttpMediaServerConfiguration;

public final class HttpServerDisabledConfiguration implements HttpMediaServerConfiguration {
  public static final HttpServerDisabledConfiguration INSTANCE = new HttpServerDisabledConfiguration();

  @Override
  public final boolean isEnabled() {
    return false;
  }
}
