/*
 * Reports whether the HTTP media server should be enabled.
 */
package com.talronor.technologies.mobile.mediahubservice.net.httpserver;

public interface HttpMediaServerConfiguration {
    boolean isEnabled();
}
