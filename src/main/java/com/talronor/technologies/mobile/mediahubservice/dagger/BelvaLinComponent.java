/*
 * Declares the singleton-scoped Dagger component whose two accessors hand out the shared Media and
 * WifiBroadcastReceiver; DaggerBelvaLinComponent implements it.
 */
package com.talronor.technologies.mobile.mediahubservice.dagger;

import com.talronor.technologies.mobile.mediahubservice.media.Media;
import com.talronor.technologies.mobile.mediahubservice.net.WifiBroadcastReceiver;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface BelvaLinComponent {

    Media getMedia();
    WifiBroadcastReceiver getWifiBroadcastReceiver();

    final class Instance {
    }

}
