/*
 * Stores one provider for each of BelvaLin's five public injected fields and, in injectMembers,
 * copies each provider's value into the matching field: receiver, Wi-Fi lock, UPnP, HTTP, then
 * media. Nothing is cached here, so each instance injected gets whatever its providers return at
 * that moment.
 */
package com.talronor.technologies.mobile.mediahubservice;

import com.talronor.technologies.mobile.mediahubservice.media.Media;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;
import com.talronor.technologies.mobile.mediahubservice.net.httpserver.Http;
import com.talronor.technologies.mobile.mediahubservice.upnp.Upnp;
import com.talronor.technologies.mobile.mediahubservice.util.net.WifiLocker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills each injected field of BelvaLin from its provider. Every call asks each provider again, so
 * whether instances are shared depends on the providers.
 */
public final class BelvaLin_MembersInjector implements MembersInjector<BelvaLin> {
  /**
   * Providers are stored as given without null checks, so a null provider fails only when
   * injectMembers calls it.
   */
  public BelvaLin_MembersInjector(
      Provider<WifiBroadcastReceiver> wifiBroadcastReceiverProvider,
      Provider<WifiLocker> wifiLockerProvider,
      Provider<Upnp> upnpProvider,
      Provider<Http> httpProvider,
      Provider<Media> mediaProvider) {
    this.wifiBroadcastReceiverProvider = wifiBroadcastReceiverProvider;
    this.wifiLockerProvider = wifiLockerProvider;
    this.upnpProvider = upnpProvider;
    this.httpProvider = httpProvider;
    this.mediaProvider = mediaProvider;
  }

  @Override
  public void injectMembers(BelvaLin instance) {
    // A null target is rejected before any provider is asked, so bad input triggers no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.wifiBroadcastReceiver = wifiBroadcastReceiverProvider.get();
    instance.wifiLocker = wifiLockerProvider.get();
    instance.upnp = upnpProvider.get();
    instance.http = httpProvider.get();
    instance.media = mediaProvider.get();
  }

  public final Provider<WifiBroadcastReceiver> wifiBroadcastReceiverProvider;
  public final Provider<WifiLocker> wifiLockerProvider;
  public final Provider<Upnp> upnpProvider;
  public final Provider<Http> httpProvider;
  public final Provider<Media> mediaProvider;
}
